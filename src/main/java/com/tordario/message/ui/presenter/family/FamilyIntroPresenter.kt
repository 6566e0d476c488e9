/*
 * Loads a family's intro and lets the user quit a family or ask to join one. All three methods
 * call the production API through ioToMain, subscribe, and add the subscription to
 * mCompositeDisposable. Only quitFamily shows a loading dialog. A failed intro load goes to
 * onFamilyIntroFailed rather than a toast, and code 246 on join is shown through showHint instead
 * of a toast.
 */
package com.tordario.message.ui.presenter.family

import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.message.bean.request.FamilyAssociationNoRequest
import com.tordario.message.bean.response.FamilyIntroResponse
import api.ApiProvider
import javax.inject.Inject

class FamilyIntroPresenter @Inject constructor() : BasePresenterImpl<FamilyIntroPresenter.View>() {

    fun fetchFamilyIntro(associationNo: String) {
        ApiProvider.getProduction()?.getFamilyIntro(
            FamilyAssociationNoRequest().also {
                it.associationNo = associationNo
            }
        )?.ioToMain()
            ?.subscribe(
                { response ->
                    if (response.isSuccess && response.data != null) {
                        mView?.onFamilyIntroData(response.data)
                    } else {
                        mView?.onFamilyIntroFailed(response.message)
                    }
                },
                {
                    it.printStackTrace()
                    // Network errors and server failures reach the same callback, so the view
                    // cannot tell them apart except by the message.
                    mView?.onFamilyIntroFailed(it.message)
                }
            )?.addTo(mCompositeDisposable)
    }

    fun quitFamily() {
        // No family id is sent with this request.
        ApiProvider.getProduction()?.quitFamily()
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe(
                { response ->
                    if (response.isSuccess) {
                        mView?.quitSuccess()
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

    fun submitJoin(associationNo: String) {
        ApiProvider.getProduction()?.submitJoin(
            FamilyAssociationNoRequest().also {
                it.associationNo = associationNo
            }
        )?.ioToMain()
            ?.subscribe(
                { response ->
                    if (response.isSuccess) {
                        // The associationNo passed back is the one this method was called with,
                        // not a value read from the response.
                        mView?.onSubmitSuccess(associationNo)
                    } else if (response.code == 246) {
                        // code 246: the message is shown as a hint instead of a toast
                        mView?.showHint(response.message)
                    } else {
                        // Every other failure code, and every thrown error, falls back to a plain
                        // toast.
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
        /**
         * The parameter is non-null because fetchFamilyIntro filters out null data before calling
         * this.
         */
        fun onFamilyIntroData(data: FamilyIntroResponse)
        fun onFamilyIntroFailed(message: String?)
        fun quitSuccess()
        fun onSubmitSuccess(associationNo: String)
        fun showHint(message: String?)
    }
}
