/*
 * Updates real-name certification behind an SMS check: getVerifyCode requests a code, then
 * checkVerifyCode checks it and passes the returned ticket, together with the name and ID number,
 * to updateCertification. After a successful update, UserManager.refreshUserInfo is called inside
 * the stream before changeSuccess is delivered on the main thread. Any failed step, whether a
 * rejected code, a rejected update or an exception, ends in onFailed, and subscriptions are added
 * to mCompositeDisposable.
 */
package com.tordario.user.ui.presenter

import app.usermodule.UserModuleApiHolder
import com.tordario.basic.bean.FanException
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.observeOnMain
import com.tordario.basic.expand.subscribeOnIo
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.manager.UserManager
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.login.export.bean.request.CheckVerifyCodeRequest
import com.tordario.login.export.bean.request.GetVerifyCodeRequest
import com.tordario.login.export.bean.response.CheckVerifyCodeResponse
import com.tordario.user.bean.request.UpdateCertificationRequest
import javax.inject.Inject

/**
 * 更新实名认证信息的Presenter
 */
class ChangeVerifyPresenter @Inject constructor() : BasePresenterImpl<ChangeVerifyPresenter.View>() {

    /**
     * The parameter order is source, then code, which is the reverse of
     * CancelVerifyPresenter.checkVerifyCode.
     */
    fun checkVerifyCode(source: String, codeString: String, name: String, id: String) {
        val api = UserModuleApiHolder.getProduction()
        api?.checkVerifyCode(CheckVerifyCodeRequest().apply {
            phone = null
            this.source = source
            smsCode = codeString
        })?.withLoadingDialog(mView)?.subscribeOnIo()?.flatMap { response ->
            if (response.isSuccess) {
                UserModuleApiHolder.getProduction()?.updateCertification(UpdateCertificationRequest().apply {
                    // The ticket from the code check authorizes the update; the cast expects data
                    // to be a CheckVerifyCodeResponse.
                    smsTicket = (response.data as CheckVerifyCodeResponse).ticket
                    this.idCard = id
                    this.name = name
                })
            } else {
                // The throw stops the chain before updateCertification, so a wrong code never
                // reaches the update call.
                throw FanException(response.code, response.message)
            }
        }?.map { response ->
            if (response.isSuccess) {
                // The refresh runs only for a successful update, and the response is passed on
                // unchanged so the subscriber can still branch on isSuccess.
                UserManager.refreshUserInfo()
            }
            response
        }?.observeOnMain()?.subscribe({ response ->
            if (response.isSuccess) {
                mView?.changeSuccess()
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
        fun changeSuccess()

        fun onFailed(message: String?)

        fun getVerifyCodeSuccess()
    }
}
