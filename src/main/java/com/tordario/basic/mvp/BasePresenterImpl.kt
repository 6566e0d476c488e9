/*
 * Presenter base that holds a typed view and disposes its collected Rx subscriptions in onDestroy.
 */
package com.tordario.basic.mvp

import io.reactivex.disposables.CompositeDisposable

open class BasePresenterImpl<V : IView> : IPresenter {
    protected val mCompositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    var mView: V? = null

    override fun attachView(view: IView) {
        // The generic cast is unchecked because of type erasure, so no type check happens here.
        mView = view as V
    }

    override fun onDestroy() {
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }
}
