/*
 * Sends the teenager-mode password to the user API to switch that mode off or on, and reports the
 * outcome to the attached View. Each action builds its request, runs the call through ioToMain and
 * withLoadingDialog, and keeps the subscription in mCompositeDisposable. A returned Response goes
 * to disableSuccess or enableSuccess when isSuccess holds and to onFailed with the server message
 * when it does not, while a thrown error also ends in onFailed, with the exception message. When
 * getProduction() or the API call yields null, nothing is sent and the View hears nothing.
 */
package com.tordario.user.ui.presenter

import app.usermodule.UserModuleApiHolder
import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.user.bean.request.DisableTeenagerModeRequest
import com.tordario.user.bean.request.EnableTeenagerModeRequest
import javax.inject.Inject

class TeenagerPwdPresenter @Inject constructor(): BasePresenterImpl<TeenagerPwdPresenter.View>() {


    interface View: IView {
        fun disableSuccess()
        fun enableSuccess()
        fun onFailed(errMsg: String?)
    }

    fun disableTeenager(pwd: String) {
        UserModuleApiHolder.getProduction()?.let { userApi ->
            val request = DisableTeenagerModeRequest()
            request.password = pwd
            // The ticket is null because this path proves identity with the password alone; the
            // SMS path in TeenagerVerifyPhonePresenter does the reverse, with a null password and
            // a ticket.
            request.smsTicket = null
            userApi.disableTeenagerMode(request)?.withLoadingDialog(mView)?.ioToMain()?.subscribe({
                onDisableResponse(it)
            }, {
                onDisableError(it)
            })?.addTo(mCompositeDisposable)
        }
    }

    private fun onDisableResponse(response: Response<*>) {
        if (response.isSuccess) {
            mView?.disableSuccess()
        } else {
            mView?.onFailed(response.message)
        }
    }

    /**
     * The stack trace is printed and the exception message, which may be null, is passed to the
     * same onFailed callback that server-side failures use.
     */
    private fun onDisableError(e: Throwable) {
        e.printStackTrace()
        mView?.onFailed(e.message)
    }

    fun enableTeenager(pwd: String) {
        UserModuleApiHolder.getProduction()?.let { userApi ->
            val request = EnableTeenagerModeRequest()
            request.password = pwd
            userApi.enableTeenagerMode(request)?.ioToMain()?.withLoadingDialog(mView)?.subscribe({
                onEnableResponse(it)
            }, {
                onEnableError(it)
            })?.addTo(mCompositeDisposable)
        }
    }

    private fun onEnableResponse(response: Response<*>) {
        if (response.isSuccess) {
            mView?.enableSuccess()
        } else {
            mView?.onFailed(response.message)
        }
    }

    private fun onEnableError(e: Throwable) {
        e.printStackTrace()
        mView?.onFailed(e.message)
    }

}
