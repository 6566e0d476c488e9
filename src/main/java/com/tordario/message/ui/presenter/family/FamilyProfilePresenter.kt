/*
 * Creates a family or edits its profile through the production API, in both cases from cover, name
 * and note text packed into a SubmitProfileRequest. Each call is wrapped with
 * withLoadingDialog(mView) and ioToMain, subscribed, and registered with mCompositeDisposable.
 * Either operation reports success through the single submitSuccess callback and failures through
 * toasts.
 */
package com.tordario.message.ui.presenter.family

import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.message.bean.request.SubmitProfileRequest
import javax.inject.Inject
import api.ApiProvider

class FamilyProfilePresenter @Inject constructor() : BasePresenterImpl<FamilyProfilePresenter.View>() {

    private fun handleCreateResult(response: Response<Any>) {
        if (response.isSuccess) {
            mView?.submitSuccess()
        } else {
            mView?.showToast(response.message)
        }
    }

    private fun handleCreateError(e: Throwable) {
        e.printStackTrace()
        mView?.showToast(e.message)
    }

    /**
     * Behaves like handleCreateResult, so the View cannot tell from submitSuccess whether it
     * followed a create or an edit.
     */
    private fun handleSubmitProfileResult(response: Response<Any>) {
        if (response.isSuccess) {
            mView?.submitSuccess()
        } else {
            mView?.showToast(response.message)
        }
    }

    private fun handleSubmitProfileError(e: Throwable) {
        e.printStackTrace()
        mView?.showToast(e.message)
    }

    /** 创建家族 */
    fun createFamily(cover: String, name: String, note: String) {
        // If getProduction() returns null, nothing is sent and no callback fires.
        ApiProvider.getProduction()?.let {
            val requset = SubmitProfileRequest()
            requset.cover = cover
            requset.name = name
            requset.note = note
            it.createFamily(requset)
                ?.withLoadingDialog(mView)
                ?.ioToMain()?.subscribe(
                    { res -> handleCreateResult(res) },
                    { e -> handleCreateError(e) }
                )?.addTo(mCompositeDisposable)
        }
    }

    /** 修改家族信息 */
    fun submitProfile(cover: String, name: String, desc: String) {
        ApiProvider.getProduction()?.let {
            val requset = SubmitProfileRequest()
            requset.cover = cover
            requset.name = name
            // The desc parameter is stored in the note field, the same field createFamily fills
            // from its note parameter.
            requset.note = desc
            it.submitProfile(requset)
                ?.withLoadingDialog(mView)
                ?.ioToMain()?.subscribe(
                    { res -> handleSubmitProfileResult(res) },
                    { e -> handleSubmitProfileError(e) }
                )?.addTo(mCompositeDisposable)
        }
    }

    interface View: IView {
        /**
         * Called on a successful response from both createFamily and submitProfile.
         */
        fun submitSuccess()
    }
}
