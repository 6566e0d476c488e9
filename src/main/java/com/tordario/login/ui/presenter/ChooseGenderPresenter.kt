/*
 * Drives the last step of registration: it fetches profile data for a chosen gender, submits the
 * registration, and then logs the new user in. register sends the account details, with the
 * password hashed only when there is one. A successful response goes to completeRegistration,
 * which waits for RegisterProfileFinalizer to finish with the local avatar. Login goes through
 * PhoneLoginPresenter.doLoginSuccess on both success and failure of that step, so an avatar
 * problem never blocks sign-in. Every subscription is added to mCompositeDisposable.
 */
package com.tordario.login.ui.presenter

import app.login.api.LoginModuleApiHolder
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.basic.util.HashUtils
import com.tordario.login.bean.request.RegisterProfileRequest
import com.tordario.login.bean.request.RegisterRequest
import com.tordario.login.bean.response.RegisterProfileResponse
import com.tordario.login.export.bean.response.UserResponse
import javax.inject.Inject

class ChooseGenderPresenter @Inject constructor() : BasePresenterImpl<ChooseGenderPresenter.View>() {

    // 完成注册：等头像上传完成（或失败降级）后，统一发出 doLoginSuccess
    private fun completeRegistration(user: UserResponse, localAvatarPath: String, nickName: String, sex: Int) {
        RegisterProfileFinalizer
            .complete(user, localAvatarPath, nickName, sex)
            .ioToMain()
            .subscribe(
                {
                    // On success, login uses the user, token and live-tab flag from the
                    // finalizer's result rather than those from the register response.
                    PhoneLoginPresenter.doLoginSuccess(
                        mView?.context,
                        it.user,
                        it.token,
                        it.isHasShowLiveTab
                    )
                },
                {
                    // On failure the view is told first, and login then goes ahead with the data
                    // the register call already returned.
                    mView?.showAvatarUploadFailed(it.message)
                    PhoneLoginPresenter.doLoginSuccess(
                        mView?.context,
                        user.user,
                        user.token,
                        user.isHasShowLiveTab
                    )
                }
            )
            .addTo(mCompositeDisposable)
    }

    interface View : IView {
        fun showAvatarUploadFailed(message: String?)
        fun onRegisterProfileLoaded(gender: Int?, profile: RegisterProfileResponse)
        fun onRegisterProfileFailed(gender: Int?, message: String?)
    }

    /**
     * The requested gender, which may be null, is passed back with both outcomes so the view can
     * tell which request a result belongs to.
     */
    fun loadRegisterProfile(gender: Int?) {
        LoginModuleApiHolder.getProduction()?.let { api ->
            api.getRegisterProfile(RegisterProfileRequest().apply {
                this.sex = gender
            })
                ?.ioToMain()
                ?.subscribe(
                    { profile ->
                        if (profile.isSuccess && profile.data != null) {
                            mView?.onRegisterProfileLoaded(gender, profile.data)
                        } else {
                            mView?.onRegisterProfileFailed(gender, profile.message)
                        }
                    },
                    {
                        mView?.onRegisterProfileFailed(gender, it.message)
                    }
                )
                ?.addTo(mCompositeDisposable)
        }
    }

    fun register(phone: String, pwd: String, ticket: String, sex: Int, nickName: String, avatar: String, localAvatarPath: String) {
        LoginModuleApiHolder.getProduction()?.let { api ->
            api.register(RegisterRequest().apply {
                this.phone = phone
                // An SMS registration has no password: none is sent rather than the MD5 of ""
                this.password = pwd.takeIf { it.isNotEmpty() }?.let { HashUtils.stringMd5(it) }
                this.ticket = ticket
                this.sex = sex
                this.nickName = nickName
                // avatar travels in the request itself, while the local file path is kept for the
                // finalizer after registration.
                this.avatar = avatar
            })
                ?.ioToMain()
                ?.withLoadingDialog(mView)
                ?.subscribe(
                    {
                        // Login happens only when the server returns user data; otherwise, or on a
                        // transport error, the screen just shows the message.
                        if (it.isSuccess && it.data != null) {
                            completeRegistration(it.data, localAvatarPath, nickName, sex)
                        } else {
                            mView?.showToast(it.message)
                        }
                    },
                    {
                        mView?.showToast(it.message)
                    }
                )
                ?.addTo(mCompositeDisposable)
        }
    }
}
