/*
 * Loads the list of likes for one post and hands it to the View. The request carries the post id
 * as liveId, and lastLikeId as given, null included. On a transport error the View gets
 * onLikeList(null), followed by a toast of the error message.
 */
package com.tordario.post.ui.presenter

import app.net.PostApiProvider
import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.post.bean.request.PostLikeListRequest
import com.tordario.post.bean.response.PostLikeItemResponse
import javax.inject.Inject

/**
 * 描述：喜欢
 */
class PostLikePresenter @Inject constructor() :
    BasePresenterImpl<PostLikePresenter.View>() {

    interface View : IView {
        fun onLikeList(list: List<PostLikeItemResponse>?)
    }

    fun loadLikeList(id: Long, lastLikeId: Long?) {
        val observable = PostApiProvider.getProduction()
            ?.getLikeList(PostLikeListRequest().apply {
                this.liveId = id
                this.lastLikeId = lastLikeId
            })
            ?.ioToMain()
        val disposable = observable?.subscribe(
            { onLikeListResponse(it) },
            { onLikeListError(it) })
        disposable?.addTo(mCompositeDisposable)
    }

    /**
     * isSuccess is not read here. The View receives data as it stands, so a non-success response
     * arrives the same way as a success, with whatever data it holds.
     */
    private fun onLikeListResponse(it: Response<List<PostLikeItemResponse>>) {
        mView?.onLikeList(it.data)
    }

    private fun onLikeListError(it: Throwable) {
        it.printStackTrace()
        mView?.onLikeList(null)
        mView?.showToast(it.message)
    }
}
