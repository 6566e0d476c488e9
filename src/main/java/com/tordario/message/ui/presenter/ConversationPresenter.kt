/*
 * Reads the IM conversation list from IFIMServer, turns each FIMConversation into a
 * ConversationItem for the view, and deletes group conversations. The IM callback starts an Rx
 * pipeline that maps each entry, drops the unmappable ones and collects a list, kept in
 * mCompositeDisposable. Both IM and mapping failures reach onConversationFailed.
 */
package com.tordario.message.ui.presenter

import com.blankj.utilcode.util.LogUtils
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMainSingle
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.basic.serviceloader.im.IFIMServer
import com.tordario.basic.serviceloader.im.conversation.FIMConversation
import com.tordario.basic.serviceloader.im.listener.FIMConversationCallback
import com.tordario.basic.serviceloader.im.listener.FIMVoidCallback
import io.reactivex.Observable
import javax.inject.Inject
import mapper.toConversationItem
import conversation.ConversationItem

class ConversationPresenter @Inject constructor() : BasePresenterImpl<ConversationPresenter.View>() {

    interface View : IView {
        fun onConversationResult(items: List<ConversationItem>)
        fun onConversationFailed(code: Int, message: String)
    }

    fun loadConversations() {
        // No paging here: the range passed is 0 to Int.MAX_VALUE.
        IFIMServer.getInstance()?.getConversationList(0, Int.MAX_VALUE, object : FIMConversationCallback {
            override fun onSuccess(total: Long, list: List<FIMConversation>) {
                // Mapping runs off the IM callback thread on the io scheduler, and the list
                // reaches the view on the main thread.
                Observable.fromIterable(list)
                    .flatMapIterable { listOfNotNull(it.toConversationItem()) }
                    .toList()
                    .ioToMainSingle()
                    .subscribe({
                        // listOfNotNull above already drops conversations whose mapping gives
                        // null, e.g. 5 conversations with 2 unmappable yield 3 items.
                        mView?.onConversationResult(it.filterNotNull())
                    }, {
                        // Mapping errors carry code 0, while IM errors pass on their own code.
                        mView?.onConversationFailed(0, it.message.orEmpty())
                    }).addTo(mCompositeDisposable)
            }

            override fun onFailed(code: Int, msg: String) {
                mView?.onConversationFailed(code, msg)
            }
        })
    }

    fun deleteGroupConversation(groupId: String) {
        // Only logs the outcome; the view gets no callback either way.
        IFIMServer.getInstance()?.removeGroupConversation(groupId, object : FIMVoidCallback {
            override fun onSuccess() {
                LogUtils.e("alex.chen 删除群聊成功")
            }

            override fun onError(code: Int, message: String?) {
                LogUtils.e("alex.chen 删除群聊失败：" + message)
            }
        })
    }
}
