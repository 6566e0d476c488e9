/*
 * Fetches pages of family items and submits join requests through the production API, forwarding
 * each outcome to the attached View. Each public method builds a request bean, subscribes to the
 * API call and registers the subscription with mCompositeDisposable. The private handlers then
 * split each result into a success callback or a failure message. If getProduction() or the API
 * call returns null, no request is made and the View hears nothing.
 */
package com.tordario.message.ui.presenter.family

import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.message.bean.request.FamilyAssociationNoRequest
import com.tordario.message.bean.request.FamilyListRequest
import com.tordario.message.bean.response.FamilyItemResponse
import javax.inject.Inject
import api.ApiProvider

class FamilyListPresenter  @Inject constructor() : BasePresenterImpl<FamilyListPresenter.View>() {

    private fun handleFamilyListResult(response: Response<List<FamilyItemResponse>>) {
        // Failure messages from the server and from thrown errors both end in onFamilyFailed, so
        // the View has one place to show a list failure.
        if (response.isSuccess) {
            mView?.onFamilyList(response.data)
        } else {
            mView?.onFamilyFailed(response.message)
        }
    }

    private fun handleFamilyListError(e: Throwable) {
        e.printStackTrace()
        mView?.onFamilyFailed(e.message)
    }

    private fun handleSubmitResult(position: Int, response: Response<Any>) {
        if (response.isSuccess) {
            mView?.onSubmitSuccess(position)
        } else {
            // Only code 246 is shown through showHint; every other failure code becomes a toast.
            if (response.code == 246) {
                mView?.showHint(response.message)
            } else {
                mView?.showToast(response.message)
            }
        }
    }

    private fun handleSubmitError(e: Throwable) {
        e.printStackTrace()
        mView?.showToast(e.message)

    }

    /**
     * type and page go into the request unchanged; the presenter keeps no paging state, so the
     * caller tracks which page to ask for next.
     */
    fun loadFamilyList(type: Int, page: Int) {
        ApiProvider.getProduction()?.let {
            val request = FamilyListRequest()
            request.type = type
            request.page = page
            it.getFamilyList(request)?.ioToMain()?.subscribe(
                { res -> handleFamilyListResult(res) },
                { e -> handleFamilyListError(e) }
            )?.addTo(mCompositeDisposable)
        }
    }

    /**
     * position is never sent to the server; the success lambda captures it and hands it back in
     * onSubmitSuccess so the caller can update that list row.
     */
    fun joinFamily(associationNo: String, position: Int) {
        ApiProvider.getProduction()?.let {
            val request = FamilyAssociationNoRequest()
            request.associationNo = associationNo
            it.submitJoin(request)?.ioToMain()?.subscribe(
                { res -> handleSubmitResult(position, res) },
                { e -> handleSubmitError(e) }
            )?.addTo(mCompositeDisposable)
        }
    }

    interface View: IView {
        fun onFamilyList(list: List<FamilyItemResponse>?)
        fun showHint(message: String?)
        fun onFamilyFailed(message: String?)
        fun onSubmitSuccess(position: Int)
    }
}
