/*
 * Runs the network actions of a post detail screen and reports their results to a View. Each
 * public method builds a request, calls the API from PostApiProvider.getProduction(), moves the
 * work to the IO thread and the result to the main thread, and registers the subscription in
 * mCompositeDisposable. Like and comment chain a second detail request, so the view gets a fresh
 * PostDataBaseBean through onPostDetail. The other actions call a matching success callback or
 * show the server message as a toast. Only the detail load maps server code 247 to onPostDeleted.
 */
package com.tordario.post.ui.presenter

import app.net.PostApiProvider
import com.tordario.basic.bean.FanException
import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.bean.request.UserIdRequest
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.observeOnMain
import com.tordario.basic.expand.subscribeOnIo
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.basic.util.ResUtils
import com.tordario.post.bean.datamodel.PostDataBaseBean
import com.tordario.post.bean.request.PostCommentRequest
import com.tordario.post.bean.request.PostDeleteRequest
import com.tordario.post.bean.request.PostIdRequest
import com.tordario.post.bean.request.PostLikeRequest
import com.tordario.post.ui.helper.PostListMapper
import com.tordario.resources.R
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Has no constructor arguments, so injection only creates it; mView can be null, so every callback
 * uses a safe call.
 */
class PostDetailPresenter @Inject constructor() : BasePresenterImpl<PostDetailPresenter.View>() {

    /**
     * showToast, used below, is not declared here, so it must come through IView.
     */
    interface View : IView {
        fun onPostDetail(postModel: PostDataBaseBean)
        fun onPostDeleted()
        fun onDataError(errorMessage: String?)
        fun onLoading(isLoading: Boolean)
        fun reportSuccess()
        fun addFavorSuccess()
        fun cancleFavorSuccess()
        fun checkCommentSuccess(liveId: Long)
        fun deletePostSuccess(liveId: Long)
    }


    /**
     * 加载详情
     */
    fun loadPostDetail(liveId: Long) {
        // With no API instance the method returns quietly: no request is made and the view gets no
        // callback at all.
        val api = PostApiProvider.getProduction() ?: return
        val request = PostIdRequest()
        request.liveId = liveId
        api.getPostDetail(request)
            ?.subscribeOnIo()
            ?.map { response ->
                if (!response.isSuccess) {
                    // Throwing inside map sends a failed response to the error consumer as a
                    // FanException that keeps the server code and message.
                    throw FanException(response.code, response.message)
                }
                // A successful response with null data throws here too, and that error ends up in
                // onDataError.
                PostListMapper.toDataBean(response.data!!)
            }
            ?.observeOnMain()
            ?.subscribe({ postModeldata ->
                mView?.onPostDetail(postModeldata)
            }, { e ->
                e.printStackTrace()
                // Only FanException carries a server code; network and mapping errors always fall
                // through to onDataError.
                if (e is FanException) {
                    // 247: the post has been deleted
                    if (e.code == 247) {
                        mView?.onPostDeleted()
                        // return@subscribe leaves just this lambda, so a deleted post never also
                        // triggers onDataError.
                        return@subscribe
                    }
                }
                mView?.onDataError(e.message)
            })
            ?.addTo(mCompositeDisposable)
    }

    /**
     * 点赞
     */
    fun like(liveId: Long, hasLiking: Boolean) {
        val api = PostApiProvider.getProduction() ?: return
        val request = PostLikeRequest()
        request.liveId = liveId
        request.hasLiking = hasLiking
        api.likePost(request)
            ?.subscribeOnIo()
            ?.flatMap {
                // A rejected like throws before the detail request is made. Its error reaches the
                // toast below, not onDataError, and code 247 gets no special handling.
                if (!it.isSuccess) {
                    throw FanException(it.code, it.message)
                }
                // The post is fetched again after a like, so the view shows the like state and
                // count the server now holds.
                val getApi = PostApiProvider.getProduction()
                val request = PostIdRequest()
                request.liveId = liveId
                getApi?.getPostDetail(request)
            }
            ?.map { response ->
                if (!response.isSuccess) {
                    throw FanException(response.code, response.message)
                }
                PostListMapper.toDataBean(response.data!!)
            }?.observeOnMain()
            ?.subscribe({ postModeldata ->
                mView?.onPostDetail(postModeldata)
            }, { e ->
                e.printStackTrace()
                mView?.showToast(e.message)
            })
            ?.addTo(mCompositeDisposable)

    }

    /**
     * 评论
     */
    fun postComment(liveId: Long, content: String, atUid: Long? = null) {
        val api = PostApiProvider.getProduction() ?: return
        val request = PostCommentRequest()
        request.liveId = liveId
        request.content = content
        // atUid stays null unless the caller names a user the comment is aimed at; it is passed
        // through unchanged.
        request.atUid = atUid
        api.commentPost(request)
            ?.withLoadingDialog(mView)
            ?.subscribeOnIo()
            ?.flatMap {
                if (!it.isSuccess) {
                    throw FanException(it.code, it.message)
                }
                // As in like, a successful comment is followed by a fresh detail fetch, so the new
                // comment appears through onPostDetail.
                val getApi = PostApiProvider.getProduction()
                val request = PostIdRequest()
                request.liveId = liveId
                getApi?.getPostDetail(request)
            }
            ?.map { response ->
                if (!response.isSuccess) {
                    throw FanException(response.code, response.message)
                }
                PostListMapper.toDataBean(response.data!!)
            }
            ?.observeOnMain()
            ?.subscribe({ postModeldata ->
                mView?.onPostDetail(postModeldata)
            }, { e ->
                e.printStackTrace()
                mView?.showToast(e.message)
            })
            ?.addTo(mCompositeDisposable)

    }

    /**
     * 删除动态接口
     */
    fun deleteComment(liveId: Long) {
        val api = PostApiProvider.getProduction() ?: return
        val request = PostDeleteRequest()
        request.liveId = liveId
        // On success it calls deletePostSuccess with the same liveId that was sent, so the view
        // can tell which item went.
        api.deleteComment(request)
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe({ response ->
                if (response.isSuccess) {
                    mView?.deletePostSuccess(liveId)
                } else {
                    // Here a server rejection is not an error: it arrives in the success consumer
                    // and only its message is shown.
                    mView?.showToast(response.message)
                }

            }, { e ->
                e.printStackTrace()
                mView?.showToast(e.message)
            })
            ?.addTo(mCompositeDisposable)

    }

    /**
     * 检查评论接口
     */
    fun checkComment(liveId: Long) {
        val api = PostApiProvider.getProduction() ?: return
        val request = PostIdRequest()
        request.liveId = liveId
        // The Any payload is ignored; only isSuccess decides the outcome. Unlike the other
        // actions, no loading dialog is attached.
        val observable: Observable<Response<Any>>? = api.checkCommentPost(request)
        observable
            ?.ioToMain()
            ?.subscribe({ response ->
                if (response.isSuccess) {
                    mView?.checkCommentSuccess(liveId)
                } else {
                    mView?.showToast(response.message)
                }

            }, { e ->
                e.printStackTrace()
                mView?.showToast(e.message)
            })
            ?.addTo(mCompositeDisposable)
    }

    /**
     * 动态举报(帖子)
     */
    fun reportPost(liveId: Long) {
        val api = PostApiProvider.getProduction() ?: return
        val request = PostIdRequest()
        request.liveId = liveId
        api.reportPost(request)
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe({ response ->
                if (response.isSuccess) {
                    // reportSuccess takes no id, so the view must already know which post was
                    // reported.
                    mView?.reportSuccess()
                } else {
                    mView?.showToast(response.message)
                }

            }, { e ->
                e.printStackTrace()
                mView?.showToast(e.message)
            })
            ?.addTo(mCompositeDisposable)

    }

    /**
     * 关注接口
     */
    fun addFavor(uid: Long) {
        val api = PostApiProvider.getProduction() ?: return
        val request = UserIdRequest()
        request.uid = uid
        // Follows a user by uid rather than a post id, and the result is not fed back into the
        // post detail.
        api.addFavor(request)
            ?.withLoadingDialog(mView)
            ?.ioToMain()
            ?.subscribe({ response ->
                if (response.isSuccess) {
                    mView?.addFavorSuccess()
                } else {
                    mView?.showToast(response.message)
                }
            }, { e ->
                e.printStackTrace()
                // Transport errors show a fixed resource string instead of the exception message,
                // while server rejections still show the server's own message.
                mView?.showToast(ResUtils.getString(R.string.basic_operated_failed))
            })
            ?.addTo(mCompositeDisposable)

    }

    /**
     * 取消关注接口
     */
    fun cancelFavor(uid: Long) {
        val api = PostApiProvider.getProduction() ?: return
        val request = UserIdRequest()
        request.uid = uid
        api.cancelFavor(request)
            ?.withLoadingDialog(mView)
            ?.ioToMain()
            ?.subscribe({ response ->
                if (response.isSuccess) {
                    mView?.cancleFavorSuccess()
                } else {
                    mView?.showToast(response.message)
                }

            }, { e ->
                mView?.showToast(ResUtils.getString(R.string.basic_operated_failed))
                // Same error handling as addFavor; printing after the toast changes nothing for
                // the view.
                e.printStackTrace()
            })
            ?.addTo(mCompositeDisposable)

    }


}
