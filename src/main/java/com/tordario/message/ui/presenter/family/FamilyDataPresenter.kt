/*
 * Fetches family statistics in two forms: a paged search over a date range, optionally narrowed to
 * one uid, and a summary for today. Both requests chain ioToMain, subscribe, and add the
 * subscription to mCompositeDisposable. Only searchData shows a loading dialog, so loadTodayData
 * updates the view without one. Non-success responses and errors both show a toast.
 */
package com.tordario.message.ui.presenter.family

import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.message.bean.request.FamilySearchDataRequest
import com.tordario.message.bean.response.FamilyDataItemResponse
import com.tordario.message.bean.response.FamilyDataTodayResponse
import api.ApiProvider
import javax.inject.Inject

class FamilyDataPresenter @Inject constructor() : BasePresenterImpl<FamilyDataPresenter.View>() {

    /**
     * uid may be null and is sent as is. startTime and endTime go out unchanged as startDate and
     * endDate, so their format is the caller's job.
     */
    fun searchData(uid: Long?, pageIndex: Int, startTime: String, endTime: String) {
        ApiProvider.getProduction()?.getSearchData(
            FamilySearchDataRequest().also {
                it.uid = uid
                it.page = pageIndex
                it.startDate = startTime
                it.endDate = endTime
            }
        )?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe(
                { response ->
                    if (response.isSuccess) {
                        // data may be null even on success, and onSearchData takes a nullable
                        // value to match.
                        mView?.onSearchData(response.data)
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
     * loadTodayData has no withLoadingDialog, so nothing blocks the screen while it runs.
     */
    fun loadTodayData() {
        ApiProvider.getProduction()?.getTodayData()
            ?.ioToMain()
            ?.subscribe(
                { response ->
                    if (response.isSuccess) {
                        mView?.onTodayData(response.data)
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
        fun onSearchData(data: FamilyDataItemResponse?)
        fun onTodayData(data: FamilyDataTodayResponse?)
    }
}
