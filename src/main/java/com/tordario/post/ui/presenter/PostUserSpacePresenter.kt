/*
 * Fetches a user's post history page by page, converts each server item into a picture or text UI
 * bean, and sends like/unlike and comment-permission requests for single posts. Every request
 * starts from PostApiProvider.getProduction() and is chained with safe calls, so a null provider
 * makes the call do nothing and no View callback fires. Results and errors reach the attached View
 * through mView, and each subscription is added to mCompositeDisposable from the base presenter.
 */
package com.tordario.post.ui.presenter

import app.net.PostApiProvider
import com.tordario.basic.bean.FanException
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.observeOnMain
import com.tordario.basic.expand.subscribeOnIo
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.post.bean.datamodel.PostDataBaseBean
import com.tordario.post.bean.datamodel.PostDataPicBean
import com.tordario.post.bean.datamodel.PostDataTextBean
import com.tordario.post.bean.request.GroundListRequest
import com.tordario.post.bean.request.PostIdRequest
import com.tordario.post.bean.request.PostLikeRequest
import com.tordario.post.bean.response.PostUserSpaceItemResponse
import javax.inject.Inject

class PostUserSpacePresenter @Inject constructor() : BasePresenterImpl<PostUserSpacePresenter.View>() {
    interface View : IView {
        /**
         * @param data 已转换的UI数据列表
         */
        fun onPostListResult(data: ArrayList<PostDataBaseBean>)

        fun onPostListFailed(errorMsg: String?)

        fun onLikeSuccess(liveId: Long, like: Boolean)

        fun checkCommentSuccess(liveID: Long)
    }

    /**
     * 转化数据
     */
    private fun toPostDataList(
        data: List<PostUserSpaceItemResponse>
    ): ArrayList<PostDataBaseBean> {
        // The output keeps the input order, one bean per item, and an empty list gives an empty
        // result. An item with at least one picture becomes a PostDataPicBean holding (url,
        // thumbUrl) pairs, so two pictures give two pairs. A null or empty pictureList gives a
        // PostDataTextBean.
        val result = arrayListOf<PostDataBaseBean>()
        data.forEach { userSpacePost ->
            val dataPost = if (!userSpacePost.pictureList.isNullOrEmpty()) {
                PostDataPicBean().apply {
                    picList = arrayListOf<Pair<String, String>>().apply {
                        userSpacePost.pictureList.forEach {
                            add(Pair<String, String>(it.url, it.thumbUrl))
                        }
                    }
                }
            } else {
                PostDataTextBean()
            }
            // These fields are copied the same way for both bean types.
            dataPost.id = userSpacePost.id
            dataPost.time = userSpacePost.createTime
            dataPost.title = userSpacePost.title
            dataPost.content = userSpacePost.content
            dataPost.commentCount = userSpacePost.commentTotal
            dataPost.likeCount = userSpacePost.likeTotal
            dataPost.hasLike = userSpacePost.hasLike
            result.add(dataPost)
        }
        return result
    }
    
    /**
     * 加载用户历史帖子
     */
    fun loadUserPosts(lastId: Long?, uid: Long) {
        PostApiProvider.getProduction()?.getUserPostList(
            GroundListRequest().apply {
                this.uid = uid
                this.lastLiveId = lastId
            }
        )?.withLoadingDialog(mView)?.subscribeOnIo()?.map { res ->
            if (res.isSuccess && res.data != null) {
                toPostDataList(res.data)
            } else {
                // A failed response, or a successful one with null data, is thrown so that it ends
                // in the same error callback as a network error, which passes the exception
                // message to onPostListFailed.
                throw FanException(res.code, res.message)
            }
        }?.observeOnMain()?.subscribe({ data ->
            mView?.onPostListResult(data)
        }, { e ->
            e.printStackTrace()
            mView?.onPostListFailed(e.message)
        })?.addTo(mCompositeDisposable)
    }

    /**
     * 喜欢/取消喜欢
     */
    fun likePost(liveId: Long, handle: Boolean) {
        PostApiProvider.getProduction()?.likePost(
            PostLikeRequest().apply {
                this.liveId = liveId
                hasLiking = handle
            }
        )?.ioToMain()?.subscribe({ res ->
            if (res.isSuccess) {
                // The View gets back the like state it asked for, not a value read from the
                // response.
                mView?.onLikeSuccess(liveId,handle)
            } else {
                mView?.showToast(res.message)
            }
        }, { e ->
            e.printStackTrace()
            mView?.showToast(e.message)
        })?.addTo(mCompositeDisposable)
    }

    /**
     * 检查是否允许评论
     */
    fun checkComment(liveId: Long){
        PostApiProvider.getProduction()?.checkCommentPost(
            PostIdRequest().apply{
                this.liveId = liveId
            }
        )?.ioToMain()?.subscribe({
            if(it.isSuccess) {
                // Only a successful check triggers the callback; a refusal or an error is shown as
                // a toast with the server or exception message.
                mView?.checkCommentSuccess(liveId)
            } else {
                mView?.showToast(it.message)
            }
        }, {
            it.printStackTrace()
            mView?.showToast(it.message)
        })?.addTo(mCompositeDisposable)
    }
}
