/*
 * Loads post notices for a View, one request per call, resuming after a previous record id when
 * one is given. loadPostNotices builds the request and runs the list call through ioMain and
 * withLoading. It then hands the result to the attached view: successful data goes to onListData,
 * while a failed response or a thrown error becomes a toast. Each subscription is added to
 * mCompositeDisposable.
 */
package com.tordario.post.ui.presenter

import api.ApiHolder
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.withLoading
import com.tordario.basic.expand.ioMain
import com.tordario.basic.mvp.BasePresenter
import com.tordario.basic.mvp.IView
import com.tordario.post.bean.request.PostNoticeRequest
import com.tordario.post.bean.response.PostNoticeItemResponse
import javax.inject.Inject

/**
 * 帖子通知Presenter
 * 封装通知列表数据加载逻辑
 */
class PostNoticePresenter @Inject constructor() : BasePresenter<PostNoticePresenter.View>() {
    
    /**
     * 加载通知列表
     * @param lastHisId 上一次记录的消息ID（首次加载传null）
     */
    fun loadPostNotices(lastHisId: Long? = null) {
        // When getPostModuleApi returns null, the safe call skips the whole block, so no request
        // is made and the view gets no callback.
        ApiHolder.getPostModuleApi()?.run {
            val request = PostNoticeRequest().apply {
                // The receiver's property shares the parameter's name, so this. is needed to
                // assign it rather than the parameter.
                this.lastHisId = lastHisId
            }
            
            getPostNoticeList(request)
                ?.ioMain()
                ?.withLoading(mView)
                ?.subscribe({ response ->
                    if (response.isSuccess) {
                        // response.data may be null, and it is passed on as is, which is why
                        // onListData takes a nullable list.
                        mView?.onListData(response.data)
                    } else {
                        mView?.showToast(response.message)
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    // throwable.message can be null and is handed to showToast unchanged.
                    mView?.showToast(throwable.message)
                })
                ?.addTo(mCompositeDisposable)
        }
    }
    
    /**
     * 数据变更回调接口
     */
    interface View : IView {
        /**
         * 通知列表数据变更
         * @param list 通知数据列表
         */
        fun onListData(list: List<PostNoticeItemResponse>?)
    }
}
