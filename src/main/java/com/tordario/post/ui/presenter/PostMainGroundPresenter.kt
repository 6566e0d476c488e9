/*
 * Asks the server whether the user may send a post and reports success or failure to the View.
 * Only isSuccess decides the branch, and the FlagResponse payload is not read. A transport error
 * reaches checkSendPostFailed with the Throwable's message.
 */
package com.tordario.post.ui.presenter

import app.net.PostApiProvider
import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.bean.response.FlagResponse
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import javax.inject.Inject

class PostMainGroundPresenter @Inject constructor() :
    BasePresenterImpl<PostMainGroundPresenter.View>() {

    interface View : IView {
        fun checkSendPostSuccess()
        fun checkSendPostFailed(message: String?)
    }

    fun checkSendPost() {
        val observable = PostApiProvider.getProduction()
            ?.checkSendPost()
            ?.ioToMain()
        // When getProduction() returns null, nothing is subscribed and no callback fires.
        val disposable = observable?.subscribe(
            { onCheckSendPostResponse(it) },
            { onCheckSendPostError(it) })
        disposable?.addTo(mCompositeDisposable)
    }

    private fun onCheckSendPostResponse(it: Response<FlagResponse>) {
        if (it.isSuccess) {
            mView?.checkSendPostSuccess()
        } else {
            mView?.checkSendPostFailed(it.message)
        }
    }

    private fun onCheckSendPostError(it: Throwable) {
        it.printStackTrace()
        mView?.checkSendPostFailed(it.message)
    }
}
