/*
 * Loads a post's comment list and deletes single comments through the production post API, and
 * posts the results to the attached View. Both requests are added to mCompositeDisposable.
 * loadComments builds display models inside map, between subscribeOnIo and observeOnMain. It turns
 * a failed response into a FanException so that the error branch reports it. buildCommentModels
 * decides which comments offer deletion and turns a mention into a clickable span handled by
 * AtUserClickSpan.
 */
package com.tordario.post.ui.presenter

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import com.blankj.utilcode.util.SpanUtils
import com.tordario.basic.bean.FanException
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.observeOnMain
import com.tordario.basic.expand.subscribeOnIo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.manager.UserManager
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.basic.router.AppRouter
import com.tordario.basic.util.ResUtils
import com.tordario.post.bean.datamodel.PostCommentDataModel
import com.tordario.post.bean.request.PostDeleteRequest
import com.tordario.post.bean.request.PostIdRequest
import com.tordario.post.bean.response.PostCommentItemResponse
import com.tordario.resources.R
import app.net.PostApiProvider
import javax.inject.Inject

/**
 * 评论 Presenter。
 * 处理评论列表加载与删除。
 */
class PostCommentPresenter @Inject constructor() : BasePresenterImpl<PostCommentPresenter.View>() {

    interface View : IView {
        fun onCommentList(list: List<PostCommentDataModel>?)
        fun deletePostSuccess(commentId: Long, position: Long)
    }

    /**
     * If getProduction returns null, the safe calls skip the request and the View hears nothing.
     * The position is passed back unchanged so the View can locate the row.
     */
    fun deleteComment(commentId: Long, position: Long) {
        PostApiProvider.getProduction()
            ?.deleteComment(PostDeleteRequest().apply { this.commentId = commentId })
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe({
                // A non-success response still arrives in the success consumer; only its message
                // is shown, and no deletion is reported.
                if (it.isSuccess) {
                    mView?.deletePostSuccess(commentId, position)
                } else {
                    mView?.showToast(it.message)
                }
            }, {
                it.printStackTrace()
                mView?.showToast(it.message)
            })?.addTo(mCompositeDisposable)
    }

    fun loadComments(liveId: Long, uid: Long) {
        PostApiProvider.getProduction()
            ?.getCommentList(PostIdRequest().apply { this.liveId = liveId })
            ?.subscribeOnIo()
            ?.map {
                // Throwing inside map routes a non-success response into the error consumer, which
                // then gets the same handling as a network failure.
                if (it.isSuccess) buildCommentModels(it.data, uid)
                else throw FanException(it.code, it.message)
            }?.observeOnMain()
            ?.subscribe({
                mView?.onCommentList(it)
            }, {
                it.printStackTrace()
                // Null tells the View that loading failed, unlike an empty list, which comes from
                // a successful response with no comments.
                mView?.onCommentList(null)
                mView?.showToast(it.message)
            })?.addTo(mCompositeDisposable)
    }

    /** 从 API 返回的评论列表构建 UI 展示模型 */
    private fun buildCommentModels(data: List<PostCommentItemResponse>?,
                                   liveUid: Long): ArrayList<PostCommentDataModel> {
        val list = ArrayList<PostCommentDataModel>()
        data?.forEach { response ->
            val item = PostCommentDataModel()
            item.id = response.id
            item.uid = response.uid
            item.avatar = response.avatar
            item.nickName = response.nickName
            // Any sex value other than 1, including missing values, gets the female icon.
            item.gender = if (response.sex == 1) R.drawable.basic_icon_oval_male
                       else R.drawable.basic_icon_oval_female
            item.time = response.createTime
            // The delete option is shown when the current user is either the owner given by
            // liveUid or the author of the comment.
            item.isShowDelete = liveUid == UserManager.uid || response.uid == UserManager.uid
            // A null or non-positive atUid means no mention, so the content is kept as plain text.
            if (response.atUid != null && response.atUid > 0) {
                val atNickName = response.atNickName
                // The text is split around the mention. It is rebuilt as the text before it, a
                // clickable "@nickname", a space, then the text after it.
                // Split at the first mention only, so later text (even a second "@nickname") stays.
                val content = response.content.split("@$atNickName", limit = 2)
                // Example: content "hi @Ann!ok" with atNickName Ann splits into "hi " and "!ok",
                // giving "hi @Ann !ok". If the nickname is not found, the whole text is part one
                // and "@Ann " is appended after it.
                item.content = SpanUtils().append(content[0])
                    .append("@$atNickName").setClickSpan(AtUserClickSpan(response))
                    .append(" ").append(content.getOrElse(1) { "" })
                    .create()
            } else {
                item.content = SpannableStringBuilder(response.content)
            }
            list.add(item)
        }
        return list
    }

    /** @标签可点击跳转用户空间，未登录时跳转登录 */
    private class AtUserClickSpan(private val response: PostCommentItemResponse)
        : ClickableSpan() {
        /**
         * The target user comes from the comment's atUid; users who are not logged in are sent to
         * login instead.
         */
        override fun onClick(widget: android.view.View) {
            if (UserManager.isLoggedIn()) {
                AppRouter.openUserSpace(null, response.atUid.toLong())
            } else {
                AppRouter.openLogin(null)
            }
        }

        /**
         * super is not called, so the span does not get ClickableSpan's default link colour and
         * underline; it draws only in yellow_color1 without a shadow.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.apply {
                color = ResUtils.getColor(R.color.yellow_color1)
                isLinearText = false; clearShadowLayer()
            }
        }
    }
}
