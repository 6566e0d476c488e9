/*
 * Runs account cancellation in two steps: getVerifyCode asks the server to send an SMS code for
 * the given source, then checkVerifyCode checks the entered code and, on success, chains straight
 * into cancelAccount using the ticket that the check returns. Both methods take the API from
 * UserModuleApiHolder, and when it is null the safe-call chain ends without subscribing. Results
 * reach the View on the main thread, and each subscription is added to mCompositeDisposable.
 */
package com.tordario.user.ui.presenter

import app.usermodule.UserModuleApiHolder
import com.tordario.basic.bean.FanException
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
import com.tordario.user.bean.request.CancelAccountRequest
import javax.inject.Inject

/**
 * 真正注销账号Presenter
 */
class CancelVerifyPresenter @Inject constructor() : BasePresenterImpl<CancelVerifyPresenter.View>() {

    fun checkVerifyCode(codeString: String, source: String) {
        val api = UserModuleApiHolder.getProduction()
        api?.checkVerifyCode(CheckVerifyCodeRequest().apply {
            phone = null
            this.source = source
            smsCode = codeString
        })?.subscribeOnIo()?.flatMap { response ->
            if (response.isSuccess) {
                UserModuleApiHolder.getProduction()?.cancelAccount(CancelAccountRequest().apply {
                    // The ticket from a successful code check is what the cancel request carries;
                    // the cast expects data to be a CheckVerifyCodeResponse.
                    ticket = (response.data as CheckVerifyCodeResponse).ticket
                })
            } else {
                // Throwing inside flatMap turns a rejected code into a stream error, so
                // cancelAccount is never called and the error callback reports the server message
                // through onFailed.
                throw FanException(response.code, response.message)
            }
        }?.observeOnMain()?.subscribe({ response ->
            if (response.isSuccess) {
                // This is reached only when both the code check and the cancel call reported
                // success.
                mView?.onCancelSuccess()
            } else {
                mView?.onFailed(response.message)
            }
        }, {
            it.printStackTrace()
            mView?.onFailed(it.message)
        })?.addTo(mCompositeDisposable)
    }

    /**
     * 获取验证码
     */
    fun getVerifyCode(source: String) {
        val api = UserModuleApiHolder.getProduction()
        api?.getVerifyCode(GetVerifyCodeRequest().apply {
            phone = null
            this.source = source
        })
                ?.ioToMain()
                ?.withLoadingDialog(mView)
                ?.subscribe({ response ->
                    if (response.isSuccess) {
                        // The View is told only on success; a rejected request just shows the
                        // server message as a toast.
                        mView?.getVerifyCodeSuccess()
                    } else {
                        mView?.showToast(response.message)
                    }
                }, {
                    it.printStackTrace()
                    mView?.showToast(it.message)
                })?.addTo(mCompositeDisposable)

    }

    interface View : IView {
        fun onCancelSuccess()

        fun onFailed(message: String?)

        fun getVerifyCodeSuccess()
    }
}
