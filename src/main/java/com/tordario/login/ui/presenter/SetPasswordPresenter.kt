/*
 * Runs the phone-and-password screens. It sends SMS-code, code-check, login, password-reset and
 * token-login requests through the module API from LoginModuleApiHolder, and reports each outcome
 * to the attached View. A typical path is getVerifyCode, then checkVerifyCode. Its ticket goes to
 * onCheckSuccess together with the unchanged phone and password, so the view can call doLogin or
 * resetPwd with that ticket. Every request is skipped without any callback when getProduction()
 * yields null, and every subscription is added to mCompositeDisposable. Results reach the view
 * only through the nullable mView, so they are dropped when no view is attached.
 */
package com.tordario.login.ui.presenter

import app.login.api.LoginModuleApiHolder
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.observeOnMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.basic.util.HashUtils
import com.tordario.login.bean.request.LoginRequest
import com.tordario.login.bean.request.UmTokenRequest
import com.tordario.login.export.bean.request.CheckVerifyCodeRequest
import com.tordario.login.export.bean.request.GetVerifyCodeRequest
import com.tordario.login.export.bean.response.UserResponse
import javax.inject.Inject

class SetPasswordPresenter @Inject constructor() : BasePresenterImpl<SetPasswordPresenter.View>() {

    /**
     * Callbacks the presenter reports to; getVerifyCode and umTokenLogin report failures through
     * showToast from IView instead of onFailed, and umTokenLogin also reports failures in
     * completeRegistration through onAvatarUploadFailed.
     */
    interface View : IView {
        fun onCheckSuccess(phone: String?, pwd: String, ticket: String)
        fun getVerifyCodeSuccess()
        fun resetPwdSuccess()
        fun onFailed(message: String?)
        fun loginSuccess()
        fun onAvatarUploadFailed()
    }


    /**
     * Succeeds only when the response is successful and carries data. The phone is sent, but pwd
     * is never sent here; it is only handed back with the phone and the ticket. Unlike the other
     * calls, this chain applies observeOnMain after ioToMain.
     */
    fun checkVerifyCode(phone: String?, pwd: String, codeString: String, source: String) {
        LoginModuleApiHolder.getProduction()?.let { loginModuleApi ->
            val request = CheckVerifyCodeRequest()
            request.phone = phone
            request.source = source
            request.smsCode = codeString
            loginModuleApi.checkVerifyCode(request)?.ioToMain()?.observeOnMain()?.subscribe({ response ->
                if (!response.isSuccess || response.data == null) {
                    mView?.onFailed(response.message)
                } else {
                    mView?.onCheckSuccess(phone, pwd, response.data!!.ticket)
                }
            }, { throwable ->
                throwable.printStackTrace()
                mView?.onFailed(throwable.message)
            })?.addTo(mCompositeDisposable)
        }
    }


    /**
     * Logs in with the ticket that checkVerifyCode delivered; a missing data body counts as
     * failure even when isSuccess is true. On success, PhoneLoginPresenter.doLoginSuccess receives
     * the user, token and isHasShowLiveTab before the view gets loginSuccess.
     */
    fun doLogin(phone: String, pwd: String, ticket: String) {
        LoginModuleApiHolder.getProduction()?.let { loginModuleApi ->
            val request = LoginRequest()
            request.phone = phone
            // The plain password never goes into the request, only its MD5 digest from HashUtils.
            request.password = HashUtils.stringMd5(pwd)
            request.ticket = ticket
            loginModuleApi.login(request)?.ioToMain()?.subscribe({ response ->
                if (!response.isSuccess || response.data == null) {
                    mView?.onFailed(response.message)
                } else {
                    val userResponse = response.data!!
                    PhoneLoginPresenter.doLoginSuccess(mView?.context, userResponse.user,
                        userResponse.token, userResponse.isHasShowLiveTab)
                    mView?.loginSuccess()
                }
            }, { throwable ->
                throwable.printStackTrace()
                mView?.onFailed(throwable.message)
            })?.addTo(mCompositeDisposable)
        }
    }


    fun getVerifyCode(phone: String?, source: String) {
        LoginModuleApiHolder.getProduction()?.let { moduleApi ->
            val request = GetVerifyCodeRequest()
            request.phone = phone
            request.source = source
            // Failures here surface through showToast, not onFailed, so the view gets no onFailed
            // callback for this request.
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

    /**
     * Reuses LoginRequest with the same MD5 hashing as doLogin. Success depends only on isSuccess,
     * so a successful response without data still leads to resetPwdSuccess.
     */
    fun resetPwd(phone: String?, pwd: String, ticket: String) {
        LoginModuleApiHolder.getProduction()?.let { loginModuleApi ->
            val request = LoginRequest()
            request.phone = phone
            request.password = HashUtils.stringMd5(pwd)
            request.ticket = ticket
            loginModuleApi.resetPwd(request)?.ioToMain()?.subscribe({ response ->
                if (!response.isSuccess) {
                    mView?.onFailed(response.message)
                } else {
                    mView?.resetPwdSuccess()
                }
            }, { t: Throwable ->
                t.printStackTrace()
                mView?.onFailed(t.message)
            })?.addTo(mCompositeDisposable)
        }
    }


    /**
     * localAvatarPath is not put in the request; it is kept for completeRegistration after the
     * token login succeeds. Both a failed or data-less response and a thrown error end in
     * showToast. Unlike the other error handlers, the error handler here prints no stack trace.
     */
    fun umTokenLogin(token: String, sex: Int, pwdString: String, phone: String, nickName: String, avatar: String, localAvatarPath: String) {
        LoginModuleApiHolder.getProduction()?.let { moduleApi ->
            val request = UmTokenRequest()
            request.token = token
            // MD5 like every other password the app sends; skipping sends none
            request.password = pwdString.takeIf { it.isNotEmpty() }?.let { HashUtils.stringMd5(it) }
            request.sex = sex
            request.phone = phone
            request.nickName = nickName
            request.avatar = avatar
            moduleApi.umTokenLogin(request)?.ioToMain()?.withLoadingDialog(mView)
                    ?.subscribe({ response ->
                        if (response.isSuccess && response.data != null) {
                            completeRegistration(response.data!!, localAvatarPath, nickName, sex)
                        } else {
                            mView?.showToast(response.message)
                        }
                    }) { mView?.showToast(it.message) }
                    ?.addTo(mCompositeDisposable)
        }
    }

    /**
     * Both branches end in doLoginSuccess followed by loginSuccess, so the view always hears
     * loginSuccess whether or not the profile step worked. Only the source of user, token and
     * isHasShowLiveTab differs: the finalizer's UserResponse on success, the token-login response
     * on error.
     */
    private fun completeRegistration(response: UserResponse, localAvatarPath: String, nickName: String, sex: Int) {
        RegisterProfileFinalizer.complete(response, localAvatarPath, nickName, sex)
            .ioToMain()
            .subscribe({ userResponse ->
                PhoneLoginPresenter.doLoginSuccess(mView?.context, userResponse.user, userResponse.token, userResponse.isHasShowLiveTab)
                mView?.loginSuccess()
            }, {
                // Profile completion failed: still log in with the original registration result
                mView?.onAvatarUploadFailed()
                PhoneLoginPresenter.doLoginSuccess(mView?.context, response.user, response.token, response.isHasShowLiveTab)
                mView?.loginSuccess()
            })
            .addTo(mCompositeDisposable)
    }
}
