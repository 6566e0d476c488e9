/*
 * Fetches the interaction message history in a single request and reports either the list or a
 * failure message to the View. loadInteractionMessages subscribes and registers the Disposable in
 * mCompositeDisposable. The two private handlers then route a successful response, a non-success
 * response and a thrown error.
 */
package com.tordario.post.ui.presenter

import app.net.PostApiProvider
import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.post.bean.request.PostInteractionMessageRequest
import com.tordario.post.bean.response.PostInteractionMessageResponse
import javax.inject.Inject

/**
 * 消息历史页 Presenter
 */
class PostInteractionMessagePresenter @Inject constructor() :
    BasePresenterImpl<PostInteractionMessagePresenter.View>() {

    interface View : IView {
        /** 历史消息加载成功 */
        fun onHistoryLoaded(list: List<PostInteractionMessageResponse>?)

        /** 历史消息加载失败 */
        fun onHistoryLoadFailed(message: String?)
    }

    /**
     * 拉取 50 条互动消息
     */
    fun loadInteractionMessages() {
        val observable = PostApiProvider.getProduction()
            ?.getInteractionMessageList(PostInteractionMessageRequest().apply {
                this.size = 50 // 默认拉 50 条历史
            })
            ?.ioToMain()
        // If getProduction() returns null, nothing subscribes and neither View callback fires.
        observable?.subscribe(
            { onHistoryResponse(it) },
            { onHistoryError(it) }
        )?.addTo(mCompositeDisposable)
    }

    private fun onHistoryResponse(it: Response<List<PostInteractionMessageResponse>>) {
        if (it.isSuccess) {
            mView?.onHistoryLoaded(it.data)
        } else {
            mView?.onHistoryLoadFailed(it.message)
        }
    }

    /**
     * Unlike the non-success branch, the message here comes from the Throwable, and the stack
     * trace is not printed.
     */
    private fun onHistoryError(it: Throwable) {
        mView?.onHistoryLoadFailed(it.message)
    }
}
