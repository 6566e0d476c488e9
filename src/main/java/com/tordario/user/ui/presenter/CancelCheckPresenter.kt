/*
 * Presenter that asks the user module API for the cancellation check list while a loading dialog
 * is shown, then passes either the list or a failure message to its View. A null API from
 * getProduction ends the call with no callback.
 */
package com.tordario.user.ui.presenter

import app.usermodule.UserModuleApiHolder
import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.user.bean.response.CancelCheckResponse
import javax.inject.Inject

class CancelCheckPresenter @Inject constructor() : BasePresenterImpl<CancelCheckPresenter.View>() {

    interface View : IView {
        fun onDataSuccess(dataList: List<CancelCheckResponse>)
        fun onDataFailed(message: String?)
    }

    private fun handleCheckResult(response: Response<List<CancelCheckResponse>>) {
        // Success needs both the success flag and non-null data; a successful response with null
        // data is reported as a failure using response.message.
        if (response.isSuccess && response.data != null) {
                mView?.onDataSuccess(response.data)
        } else {
            mView?.onDataFailed(response.message)
        }
    }

    private fun handleCheckError(throwable: Throwable) {
        throwable.printStackTrace()
        mView?.onDataFailed(throwable.message)
    }

    fun checkCancel() {
        val api = UserModuleApiHolder.getProduction() ?: return
        api.cancelCheck()
            ?.withLoadingDialog(mView)
            ?.ioToMain()
            ?.subscribe(
                { response -> handleCheckResult(response) },
                { error -> handleCheckError(error) }
            )?.addTo(mCompositeDisposable)
    }
}
