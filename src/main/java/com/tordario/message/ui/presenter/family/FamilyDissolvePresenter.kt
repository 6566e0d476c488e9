/*
 * Dissolves a family, which needs an SMS verification code. getVerifyCode asks the server to send
 * a code to a phone, and dissolveFamily submits that phone, the code and associationNo. The
 * presenter keeps no state between the two calls, so pairing the right phone and code is up to the
 * view. Both calls chain ioToMain and withLoadingDialog(mView), add the subscription to
 * mCompositeDisposable, and show failures as a toast.
 */
package com.tordario.message.ui.presenter.family

import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.login.export.bean.request.GetVerifyCodeRequest
import com.tordario.message.bean.request.DissolveFamilyRequest
import api.ApiProvider
import javax.inject.Inject

class FamilyDissolvePresenter @Inject constructor() : BasePresenterImpl<FamilyDissolvePresenter.View>() {

    /**
     * The code parameter is sent as smsCode. This presenter does not check it, so a wrong or
     * expired code comes back as a non-success response and shows as a toast.
     */
    fun dissolveFamily(phone: String, code: String, associationNo: String) {
        ApiProvider.getProduction()?.dissolveFamily(
            DissolveFamilyRequest().also {
                it.phone = phone
                it.smsCode = code
                it.associationNo = associationNo
            }
        )?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe(
                { response ->
                    if (response.isSuccess) {
                        mView?.dissolveSuccess()
                    } else {
                        mView?.showToast(response.message)
                    }
                },
                {
                    it.printStackTrace()
                    mView?.showToast(it.message)
                }
            )?.addTo(mCompositeDisposable)
    }

    /**
     * phone may be null and source is passed through unchanged. The request type comes from the
     * login module.
     */
    fun getVerifyCode(phone:String?, source:String) {
        ApiProvider.getProduction()?.getVerifyCode(
            GetVerifyCodeRequest().also {
                it.phone = phone
                it.source = source
            }
        )?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe(
                { response ->
                    if (response.isSuccess) {
                        // Success only means the server accepted the request to send a code; no
                        // code value is returned to the view.
                        mView?.getVerifyCodeSuccess()
                    } else {
                        mView?.showToast(response.message)
                    }
                },
                {
                    it.printStackTrace()
                    mView?.showToast(it.message)
                }
            )?.addTo(mCompositeDisposable)
    }

    interface View : IView {
        fun dissolveSuccess()
        fun getVerifyCodeSuccess()
    }
}
