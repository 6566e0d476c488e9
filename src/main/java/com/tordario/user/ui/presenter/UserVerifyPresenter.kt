/*
 * Submits an identity verification made of an ID number, a name and two image paths. When the
 * server accepts it, the cached user is refreshed through UserManager, and then the View is told
 * the result. The refresh runs inside map, ahead of observeOnMain, so it finishes before either
 * view callback fires.
 */
package com.tordario.user.ui.presenter

import app.usermodule.UserModuleApiHolder
import com.tordario.basic.bean.response.CertInfoBean
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.observeOnMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.expand.subscribeOnIo
import com.tordario.basic.manager.UserManager
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.user.bean.request.CertificationRequest
import javax.inject.Inject

class UserVerifyPresenter @Inject constructor() : BasePresenterImpl<UserVerifyPresenter.View>() {

    interface View : IView {
        fun verifySuccess(certInfoBean: CertInfoBean)
        fun verifyFailed(msg: String?)
    }


    fun submitVerification(id: String, name: String, backPath: String, frontPath: String) {
        val request = CertificationRequest()
        request.idCard = id
        request.name = name
        request.faceUrl = backPath
        request.backUrl = frontPath
        UserModuleApiHolder.getProduction()?.run {
            this.userVerify(request)
                ?.subscribeOnIo()
                ?.map {
                    // Refresh the cached user info once verification succeeds
                    if (it.isSuccess) {
                        // Runs for any success response, including one whose data is null.
                        UserManager.refreshUserInfo()
                    }
                    it
                }
                ?.observeOnMain()
                ?.withLoadingDialog(mView)
                ?.subscribe({
                    // A success without data still goes to verifyFailed with the server message,
                    // even though the user refresh in map has already run.
                    if (it.isSuccess && it.data != null) {
                        mView?.verifySuccess(it.data!!)
                    } else mView?.verifyFailed(it.message)
                }, {
                    it.printStackTrace()
                    // Any error raised upstream, including one from inside map, ends here.
                    mView?.verifyFailed(it.message)
                })?.addTo(mCompositeDisposable)

        }
    }
}
