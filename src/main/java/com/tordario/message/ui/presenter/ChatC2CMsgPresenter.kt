/*
 * Presenter for a one-to-one chat screen. It loads message history through the IM server, sends
 * text, image, video and location messages, and fetches a chat card, a favor result and a
 * recommended world list for its View. Every send follows the same path: a local check, then the
 * server text filter, then a FanException thrown on a rejected reply so the error handler shows
 * its message, and otherwise a hand-off to ImPermissionChecker. All subscriptions join
 * mCompositeDisposable. History results return through MessageHistoryCallback, which calls back
 * into loadChatCard and mView on this presenter.
 */
package com.tordario.message.ui.presenter

import com.tordario.basic.bean.FanException
import com.tordario.basic.bean.request.FilterTextRequest
import com.tordario.basic.bean.request.UserIdRequest
import com.tordario.basic.bean.response.ChatCardResponse
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.observeOnMain
import com.tordario.basic.expand.subscribeOnIo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.basic.serviceloader.im.IFIMServer
import com.tordario.basic.serviceloader.im.ImPermissionChecker
import com.tordario.basic.serviceloader.im.message.FIMessage
import com.tordario.basic.util.ResUtils
import com.tordario.message.bean.response.RecommendWorldItemResponse
import com.tordario.resources.R
import chat.ChatMessage
import api.ApiProvider
import javax.inject.Inject

class ChatC2CMsgPresenter @Inject constructor() : BasePresenterImpl<ChatC2CMsgPresenter.View>() {

    /**
     * Every callback is reached through the nullable mView, so a call is skipped while no view is
     * attached.
     */
    interface View : IView {
        fun onChatCardData(data: ChatCardResponse)
        fun onMessageResult(list: List<FIMessage>, isRefresh: Boolean)
        fun onLoading(loading: Boolean)
        fun onFavorSuccess(userId: Long)
        fun onFailed(code: Int, msg: String?)
        fun onCommendWorld(data: List<RecommendWorldItemResponse>)
    }

    /**
     * 获取c2c消息历史
     */
    fun loadC2CMessages(userId: String, count: Int, chatMessage: ChatMessage?) {
        // When getInstance returns null, no request is made and no callback fires. A null
        // chatMessage sends a null msgId, which the callback treats as a first-page load.
        IFIMServer.getInstance()?.getC2CMessageHistory(
            userId,
            count,
            chatMessage?.msgId,
            MessageHistoryCallback(chatMessage, userId, this)
        )
    }

    fun sendLocation(uid: String, name: String, longitude: Double, latitude: Double) {
        // Coordinates outside the valid ranges are refused before any request, e.g. latitude 91.0
        // or longitude -181.0.
        if (longitude !in -180.0..180.0 || latitude !in -90.0..90.0) {
            mView?.showToast(ResUtils.getString(R.string.basic_operated_failed))
            return
        }
        // The message is only sent once the server's text filter accepts it
        ApiProvider.getProduction()?.filterText(FilterTextRequest().apply {
            // uid must be a decimal number. toLong runs while the request is built, before the Rx
            // chain exists, so a non-numeric uid throws to the caller instead of reaching the
            // error handler.
            this.uid = uid.toLong()
            // The filter gets a fixed label text, not the coordinates or the name.
            this.text = "[定位消息]"
        })?.subscribeOnIo()?.map {
            // Throwing inside map skips the send and routes the reply's code and message to the
            // error handler, which shows that message as a toast.
            if (!it.isSuccess) {
                throw FanException(it.code, it.message)
            }
            // The send runs inside map, before observeOnMain. Its return value is discarded by the
            // empty success handler.
            ImPermissionChecker.sendLocation(uid, name, longitude, latitude)
        }?.observeOnMain()?.subscribe({
        }, {
            mView?.showToast(it.message)
        })?.addTo(mCompositeDisposable)
    }

    fun sendText(uid: String, text: String) {
        // Only an exactly empty string is refused. Whitespace-only text still goes to the filter
        // and may be sent.
        if (text.isEmpty()) {
            mView?.showToast(ResUtils.getString(com.tordario.message.R.string.message_err_send_empty))
            return
        }
        ApiProvider.getProduction()?.filterText(FilterTextRequest().apply {
            this.uid = uid.toLong()
            // The filter sees exactly the text that gets sent.
            this.text = text
        })?.subscribeOnIo()?.map {
            if (!it.isSuccess) {
                throw FanException(it.code, it.message)
            }
            ImPermissionChecker.sendText(uid, text)
        }?.observeOnMain()?.subscribe({
        }, {
            mView?.showToast(it.message)
        })?.addTo(mCompositeDisposable)
    }

    fun sendImage(uid: String, path: String) {
        // Only an empty path is refused here. Whether the file exists is not checked in this
        // method.
        if (path.isEmpty()) {
            mView?.showToast(ResUtils.getString(R.string.basic_file_error))
            return
        }
        ApiProvider.getProduction()?.filterText(FilterTextRequest().apply {
            this.uid = uid.toLong()
            this.text = "[图片]"
        })?.subscribeOnIo()?.map {
            if (!it.isSuccess) {
                throw FanException(it.code, it.message)
            }
            ImPermissionChecker.sendImage(uid, path)
        }?.observeOnMain()?.subscribe({
        }, {
            mView?.showToast(it.message)
        })?.addTo(mCompositeDisposable)
    }

    fun sendVideo(uid: String, path: String, snapshotPath: String, duration: Int) {
        // snapshotPath and duration are passed through without any check. Only the video path must
        // be non-empty.
        if (path.isEmpty()) {
            mView?.showToast(ResUtils.getString(R.string.basic_file_error))
            return
        }
        ApiProvider.getProduction()?.filterText(FilterTextRequest().apply {
            this.uid = uid.toLong()
            this.text = "[视频]"
        })?.subscribeOnIo()?.map {
            if (!it.isSuccess) {
                throw FanException(it.code, it.message)
            }
            ImPermissionChecker.sendVideo(uid, path, snapshotPath, duration)
        }?.observeOnMain()?.subscribe({
        }, {
            mView?.showToast(it.message)
        })?.addTo(mCompositeDisposable)
    }

    fun addFavor(uid: Long) {
        ApiProvider.getProduction()?.addFavor(UserIdRequest().apply {
            this.uid = uid
        })?.withLoadingDialog(mView)?.ioToMain()?.subscribe({
            if (it.isSuccess) {
                mView?.onFavorSuccess(uid)
            } else {
                mView?.showToast(it.message)
            }
        }, {
            it.printStackTrace()
            mView?.showToast(ResUtils.getString(R.string.basic_operated_failed))
        })?.addTo(mCompositeDisposable)
    }

    fun loadChatCard(userId: Long) {
        ApiProvider.getProduction()?.getChatCardData(UserIdRequest().apply {
            this.uid = userId
        })?.ioToMain()?.subscribe({
            // The card reaches the view only when the reply succeeds with data and at least one
            // photo. A null or empty photos list drops it silently, and errors are only printed.
            if (it.isSuccess && it.data != null) {
                if (it.data!!.photos == null || it.data!!.photos!!.isEmpty()) {
                    return@subscribe
                }
                mView?.onChatCardData(it.data!!)
            }
        }, {
            it.printStackTrace()
        })?.addTo(mCompositeDisposable)
    }

    fun loadCommendWorld() {
        ApiProvider.getProduction()?.getCommendWorld()?.withLoadingDialog(mView)?.ioToMain()?.subscribe({
            // Only a successful reply with a non-empty list reaches onCommendWorld. Empty lists
            // and errors give the view no callback.
            if (it.isSuccess && it.data != null) {
                if (it.data == null || it.data!!.isEmpty()) {
                    return@subscribe
                }
                mView?.onCommendWorld(it.data!!)
            }
        }, {
            it.printStackTrace()
        })?.addTo(mCompositeDisposable)
    }
}
