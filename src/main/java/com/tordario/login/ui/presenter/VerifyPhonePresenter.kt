/*
 * Drives the code-verification screen by requesting an SMS code and then checking it. Both
 * requests set phone to null, so the request carries only the code and source. A successful check
 * hands the server's ticket to onCheckSuccess. Requests are skipped when getProduction() yields
 * null, subscriptions join mCompositeDisposable, and results are dropped while mView is null.
 */
package com.tordario.login.ui.presenter

import app.login.api.LoginModuleApiHolder
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.login.export.bean.request.CheckVerifyCodeRequest
import com.tordario.login.export.bean.request.GetVerifyCodeRequest
import javax.inject.Inject

class VerifyPhonePresenter @Inject constructor() : BasePresenterImpl<VerifyPhonePresenter.View>() {
    interface View : IView {
        fun onCheckSuccess(ticket: String)
        fun getVerifyCodeSuccess()
        fun onFailed(message: String?)
    }


    /**
     * A successful response without data counts as failure and goes to onFailed with the server
     * message; a thrown error goes to onFailed with its own message.
     */
    fun checkVerifyCode(codeString: String, source: String) {
        LoginModuleApiHolder.getProduction()?.let { loginModuleApi ->
            val request = CheckVerifyCodeRequest()
            request.phone = null
            request.source = source
            request.smsCode = codeString
            loginModuleApi.checkVerifyCode(request)?.ioToMain()?.subscribe({ response ->
                if (!response.isSuccess || response.data == null) {
                    mView?.onFailed(response.message)
                } else {
                    mView?.onCheckSuccess(response.data!!.ticket)
                }
            }, { throwable ->
                throwable.printStackTrace()
                mView?.onFailed(throwable.message)
            })?.addTo(mCompositeDisposable)
        }
    }


    /**
     * Failures surface through showToast, not onFailed, so onFailed is never called for this
     * request.
     */
    fun getVerifyCode(source: String) {
        LoginModuleApiHolder.getProduction()?.let { moduleApi ->
            val request = GetVerifyCodeRequest()
            request.phone = null
            request.source = source
            moduleApi.getVerifyCode(request)?.ioToMain()?.withLoadingDialog(mView)?.subscribe(
                { response ->
                    if (response.isSuccess) {
                        mView?.getVerifyCodeSuccess()
                    } else {
                        mView?.showToast(response.message)
                    }
                },
                { throwable ->
                    throwable.printStackTrace()
                    mView?.showToast(throwable.message)
                })?.addTo(mCompositeDisposable)
        }
    }

}
