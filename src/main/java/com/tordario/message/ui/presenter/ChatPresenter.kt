/*
 * Drives a one-to-one chat screen: chat init, the newUserRed request, blocking, unblocking and
 * reporting the other user, and removing the conversation. Each network call gets its API from
 * ApiProvider.getProduction(), does nothing when that is null, and is kept in
 * mCompositeDisposable. Results go through mView, which may be null, so a detached view just
 * misses them. removeConversation goes through IFIMServer instead.
 */
package com.tordario.message.ui.presenter

import com.tordario.basic.bean.FanException
import com.tordario.basic.bean.request.UserIdRequest
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.basic.serviceloader.im.IFIMServer
import com.tordario.basic.serviceloader.im.ImPermissionChecker
import com.tordario.basic.serviceloader.im.listener.FIMVoidCallback
import com.tordario.componentmessage_export.bean.request.ReportUserRequest
import com.tordario.message.bean.ChatInitModel
import com.tordario.message.bean.request.NewUserRedRequest
import javax.inject.Inject
import api.ApiProvider

class ChatPresenter @Inject constructor() : BasePresenterImpl<ChatPresenter.View>() {

    interface View : IView {
        fun onInitResult(info: ChatInitModel?)
        fun onUserNewRed(value: Double?)

        fun onSubscriptionChange(type: String?)

        fun onReportResult()

        fun onRemoveConversationResult()
    }

    fun initChat(userId: String) {
        // A blocked user gets onInitResult(null) at once with no request, so the view must treat
        // null as the blocked case.
        if (ImPermissionChecker.isBlocked(userId)) {
            mView?.onInitResult(null)
            return
        }
        val messageApi = ApiProvider.getProduction() ?: return
        val request = UserIdRequest()
        // userId must be numeric: toLong() throws NumberFormatException here, before any request
        // is made.
        request.uid = userId.toLong()
        messageApi.chatInit(request)?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe({
                // A non-success response is thrown as FanException; the subscriber hands a throw
                // from this handler to the error handler below, so it ends in the same toast as a
                // network error.
                if (it.isSuccess) mView?.onInitResult(it.data)
                else throw FanException(it.code, it.message)
            }, {
                it.printStackTrace()
                mView?.showToast(it.message.orEmpty())
            })?.addTo(mCompositeDisposable)
    }

    fun requestNewUserRed(type:String) {
        val messageApi = ApiProvider.getProduction() ?: return
        messageApi.newUserRed(NewUserRedRequest(type))?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe({
                // it.data may be null, so onUserNewRed can receive null as well as a value.
                if (it.isSuccess) mView?.onUserNewRed(it.data?.value)
                else throw FanException(it.code, it.message)
            }, {
                it.printStackTrace()
                mView?.showToast(it.message.orEmpty())
            })?.addTo(mCompositeDisposable)
    }

    fun addBlack(userId: String) {
        ApiProvider.getProduction()?.addBlack(UserIdRequest().also { it.uid = userId.toLong() })?.ioToMain()
            ?.subscribe({
                // "Black" marks the user as blocked, and null, sent from cancelBlack, marks them
                // as unblocked; the block calls show no loading dialog and toast a failed response
                // rather than throw.
                if (it.isSuccess) mView?.onSubscriptionChange("Black")
                else mView?.showToast(it.message)
            }, {
                it.printStackTrace()
                mView?.showToast(it.message.orEmpty())
            })?.addTo(mCompositeDisposable)
    }

    fun cancelBlack(userId: String) {
        ApiProvider.getProduction()?.cancelBlack(UserIdRequest().also { it.uid = userId.toLong() })?.ioToMain()
            ?.subscribe({
                if (it.isSuccess) mView?.onSubscriptionChange(null)
                else mView?.showToast(it.message.orEmpty())
            }, {
                it.printStackTrace()
                mView?.showToast(it.message.orEmpty())
            })?.addTo(mCompositeDisposable)
    }

    fun reportUser(userId: String) {
        ApiProvider.getProduction()?.reportUser(ReportUserRequest().also { it.reportUid = userId.toLong() })?.ioToMain()
            ?.subscribe({
                if (it.isSuccess) mView?.onReportResult()
                else mView?.showToast(it.message.orEmpty())
            }, {
                it.printStackTrace()
                mView?.showToast(it.message.orEmpty())
            })?.addTo(mCompositeDisposable)
    }

    fun removeConversation(userId: String) {
        // Not kept in mCompositeDisposable, so the callback can come after the view detaches,
        // which the mView null check covers.
        IFIMServer.getInstance()?.removeConversation(ImPermissionChecker.getConversationId(userId), object : FIMVoidCallback {
            override fun onSuccess() {
                mView?.onRemoveConversationResult()
            }

            override fun onError(code: Int, message: String?) {
                // failures are ignored
            }
        })
    }
}
