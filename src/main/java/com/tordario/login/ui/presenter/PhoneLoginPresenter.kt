/*
 * Logs a user in with phone and password. doLogin MD5-hashes the password, sends a LoginRequest
 * through the login module API, and shows a loading dialog on the view while the request runs. On
 * success it passes the returned token and user to doLoginSuccess. That method stores them in
 * UserManager and then routes to the main screen. The subscription is added to
 * mCompositeDisposable.
 */
package com.tordario.login.ui.presenter

import android.content.Context
import app.login.api.LoginModuleApiHolder
import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.manager.UserManager
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.basic.router.AppRouter
import com.tordario.basic.scop.ScopeLauncher
import com.tordario.basic.util.HashUtils
import com.tordario.basic.util.PageNavigator
import com.tordario.login.bean.request.LoginRequest
import javax.inject.Inject
import kotlinx.coroutines.delay

class PhoneLoginPresenter @Inject constructor() : BasePresenterImpl<PhoneLoginPresenter.View>() {

    companion object {
        fun doLoginSuccess(context: Context?, user: UserModel, token: String, hasShowLiveTab: Boolean) {
            // The token is stored before the user, and both are stored before any navigation
            // starts.
            UserManager.token = token
            UserManager.updateUser(user)

            ScopeLauncher.launch {
                // Navigation runs in a ScopeLauncher coroutine after a 300 ms delay, so this
                // method returns straight away.
                delay(300)
                AppRouter.openMain(context) {
                    PageNavigator.navigateTo("MainActivity")
                }
            }
        }
    }

    interface View : IView

    fun doLogin(phone: String, pwd: String) {
        // If no production API is available, nothing happens: no request is sent and no toast is
        // shown.
        LoginModuleApiHolder.getProduction()?.let { api ->

            val loginParam = LoginRequest().apply {
                this.phone = phone
                password = HashUtils.stringMd5(pwd)
            }

            api.login(loginParam)
                ?.ioToMain()
                ?.withLoadingDialog(mView)
                ?.subscribe({ res ->
                    if (res.isSuccess && res.data != null) {
                        // Both conditions are needed. A success flag with null data falls through
                        // to the toast branch.
                        doLoginSuccess(mView?.context, res.data.user, res.data.token, res.data.isHasShowLiveTab)
                    } else {
                        mView?.showToast(res.message)
                    }
                }, { e ->
                    e.printStackTrace()
                    // Transport or parsing exceptions show the exception message rather than a
                    // server message.
                    mView?.showToast(e.message)
                })
                ?.addTo(mCompositeDisposable)
        }
    }
}
