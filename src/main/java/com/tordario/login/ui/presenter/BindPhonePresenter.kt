/*
 * Handles the second step of changing a phone number: it sends an SMS code to the new number, then
 * checks that code and changes the account's phone. The check and the change run as one Rx chain,
 * where the ticket returned by a passing check authorizes the change request. The View gets
 * results through getVerifyCodeSuccess, changePhoneSuccess, changePhoneFailed or showToast. Each
 * subscription is added to mCompositeDisposable, and when LoginModuleApiHolder.getProduction()
 * returns null no request is made and no callback fires.
 */
package com.tordario.login.ui.presenter

import app.login.api.LoginModuleApiHolder
import com.tordario.basic.bean.FanException
import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.login.bean.request.ChangePhoneRequest
import com.tordario.login.export.bean.request.CheckVerifyCodeRequest
import com.tordario.login.export.bean.request.GetVerifyCodeRequest
import com.tordario.login.export.bean.response.CheckVerifyCodeResponse
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import javax.inject.Inject

class BindPhonePresenter @Inject constructor() : BasePresenterImpl<BindPhonePresenter.View>() {

    fun getVerifyCode(phone: String, source: String) {
        LoginModuleApiHolder.getProduction()?.let { api ->
            api.getVerifyCode(
                GetVerifyCodeRequest().apply {
                    this.phone = phone
                    this.source = source
                }
            )
                ?.ioToMain()
                ?.withLoadingDialog(mView)
                ?.subscribe(
                    {
                        // A server-side failure shows the response message, while a transport
                        // error goes to the second lambda.
                        if (it.isSuccess) {
                            mView?.getVerifyCodeSuccess()
                        } else {
                            mView?.showToast(it.message)
                        }
                    },
                    {
                        it.printStackTrace()
                        mView?.showToast(it.message)
                    })
                ?.addTo(mCompositeDisposable)
        }
    }

    /**
     * Implemented by the screen that binds the new phone; every callback is called through the
     * nullable mView.
     */
    interface View : IView {
        /**
         * 获取验证码成功
         */
        fun getVerifyCodeSuccess()

        fun changePhoneSuccess()
        fun changePhoneFailed(message: String?)
    }

    /**
     * Only the first request sends the SMS code; the change request relies on the ticket instead.
     */
    fun checkVerifyCode(phone: String, codeString: String, source: String) {
        LoginModuleApiHolder.getProduction()?.let { api ->
            api.checkVerifyCode(
                CheckVerifyCodeRequest().apply {
                    this.phone = phone
                    this.source = source
                    this.smsCode = codeString
                }
            )
                ?.flatMap(object : Function<Response<CheckVerifyCodeResponse>, ObservableSource<Response<Any?>>?> {
                    override fun apply(t: Response<CheckVerifyCodeResponse>): ObservableSource<Response<Any?>>? {
                        // Throwing here turns a failed check, or a success without data, into an
                        // Rx error. The change call is then skipped, and the error handler passes
                        // the server message to changePhoneFailed.
                        if (!t.isSuccess || t.data == null) {
                            throw FanException(t.code, t.message)
                        }
                        return LoginModuleApiHolder.getProduction()?.changePhone(
                            ChangePhoneRequest().apply {
                                // The ticket from the check authorizes the change, and phone is
                                // the new number that was just verified.
                                ticket = t.data.ticket
                                this.phone = phone
                            }
                        )
                    }

                })
                // After the inner call, so the change's result reaches the screen on the main thread.
                ?.ioToMain()
                ?.subscribe(
                    {
                        // An error from either step ends up in changePhoneFailed, and only a
                        // successful change reaches changePhoneSuccess.
                        if (it.isSuccess) {
                            mView?.changePhoneSuccess()
                        } else {
                            mView?.changePhoneFailed(it.message)
                        }
                    },
                    {
                        it.printStackTrace()
                        mView?.changePhoneFailed(it.message)
                    })
                ?.addTo(mCompositeDisposable)
        }
    }
}
