/*
 * Presenter contract that adds view attachment to the onDestroy hook inherited from BasePresenter.
 */
package com.tordario.basic.mvp

interface IPresenter : BasePresenter {
    fun attachView(view: IView)
}
