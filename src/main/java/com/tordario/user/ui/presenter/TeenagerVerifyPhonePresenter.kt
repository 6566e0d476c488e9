/*
 * Runs the SMS route for switching teenager mode off. getVerifyCode asks the server to send a
 * code, and checkVerifyCode submits that code and then disables the mode with the ticket the check
 * returns. The two calls are chained through flatMap into disableWithTicket, so
 * disableTeenagerMode starts only after a successful check. A failed check is thrown as a
 * FanException and ends in disableFailed. Errors from getVerifyCode are shown as toasts, while
 * errors from the check-and-disable chain go to disableFailed; both requests leave phone null.
 */
package com.tordario.user.ui.presenter

import app.usermodule.UserModuleApiHolder
import com.tordario.basic.bean.FanException
import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.observeOnMain
import com.tordario.basic.expand.subscribeOnIo
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.login.export.bean.request.CheckVerifyCodeRequest
import com.tordario.login.export.bean.request.GetVerifyCodeRequest
import com.tordario.login.export.bean.response.CheckVerifyCodeResponse
import com.tordario.user.bean.request.DisableTeenagerModeRequest
import io.reactivex.ObservableSource
import javax.inject.Inject

class TeenagerVerifyPhonePresenter @Inject constructor(): BasePresenterImpl<TeenagerVerifyPhonePresenter.View>() {


    interface View: IView {
        fun getVerifyCodeSuccess()
        fun disableSuccess()
        fun disableFailed(errMsg: String?)
    }

    fun checkVerifyCode(smsCode: String, source: String) {
        UserModuleApiHolder.getProduction()?.let { userApi ->
            val request = CheckVerifyCodeRequest()
            request.phone = null
            request.smsCode = smsCode
            request.source = source
            // subscribeOnIo covers both the check and the flatMapped disable call, and
            // observeOnMain moves only the final disable Response to the main thread; unlike
            // getVerifyCode, this chain has no withLoadingDialog.
            userApi.checkVerifyCode(request)?.subscribeOnIo()?.flatMap {
                disableWithTicket(it)
            }?.observeOnMain()?.subscribe({
                onDisableResponse(it)
            }, {
                onDisableError(it)
            })?.addTo(mCompositeDisposable)
        }

    }



    fun getVerifyCode(source: String) {
        UserModuleApiHolder.getProduction()?.let { userApi ->
            val request = GetVerifyCodeRequest()
            request.phone = null
            request.source = source
            userApi.getVerifyCode(request)?.ioToMain()?.withLoadingDialog(mView)?.subscribe({
                onVerifyCodeResponse(it)
            }, {
                onVerifyCodeError(it)
            })?.addTo(mCompositeDisposable)
        }
    }

    /**
     * A failed send only shows a toast, so getVerifyCodeSuccess is called on a successful Response
     * alone.
     */
    private fun onVerifyCodeResponse(response: Response<*>) {
        if (response.isSuccess) {
            mView?.getVerifyCodeSuccess()
        } else {
            mView?.showToast(response.message)
        }
    }

    private fun onVerifyCodeError(e: Throwable) {
        e.printStackTrace()
        mView?.showToast(e.message)
    }

    /**
     * Turns a successful check into the disable call, passing data.ticket as smsTicket and no
     * password. For example, a Response with isSuccess true but data null still takes the else
     * branch, and the FanException built from its code and message travels down the stream to
     * onDisableError, so the View gets disableFailed with that message.
     */
    private fun disableWithTicket(response: Response<CheckVerifyCodeResponse>) : ObservableSource<Response<Any?>>? {
        return if (response.isSuccess && response.data != null) {
            UserModuleApiHolder.getProduction()?.let { userApi ->
                val request = DisableTeenagerModeRequest()
                request.password = null
                request.smsTicket = response.data?.ticket
                userApi.disableTeenagerMode(request)
            }
        } else {
            throw FanException(response.code, response.message)
        }
    }

    /**
     * Receives the disable Response, and only that one, because a failed check never reaches
     * subscribe as a value.
     */
    private fun onDisableResponse(response: Response<*>) {
        if (response.isSuccess) {
            mView?.disableSuccess()
        } else {
            mView?.disableFailed(response.message)
        }
    }

    private fun onDisableError(e: Throwable) {
        e.printStackTrace()
        mView?.disableFailed(e.message)
    }

}
