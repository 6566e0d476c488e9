package com.tordario.message.ui.presenter.family

import com.tordario.basic.expand.addDisposable
import com.tordario.basic.expand.applyIoMainResponse
import com.tordario.basic.expand.withLoadingView
import com.tordario.basic.mvp.BasePresenter
import com.tordario.basic.mvp.IView
import com.tordario.message.bean.request.FamilySearchDataRequest
import com.tordario.message.bean.response.FamilyDataItemResponse
import com.tordario.message.bean.response.FamilyDataTodayResponse
import api.ApiProvider
import javax.inject.Inject

class FamilyDataPresenter @Inject constructor() : BasePresenter<FamilyDataPresenter.View>() {

    /**
     * uid is nullable and is sent as given. The start and end strings are passed through
     * unchanged, so their format must match what the server expects.
     */
    fun searchData(uid: Long?, pageIndex: Int, startTime: String, endTime: String) {
        ApiProvider.messageApi()?.getSearchData(
            FamilySearchDataRequest().also {
                it.uid = uid
                it.page = pageIndex
                it.startDate = startTime
                it.endDate = endTime
            }
        )?.applyIoMainResponse()
            ?.withLoadingView(mView)
            ?.subscribe(
                { response ->
                    if (response.isSuccess) {
                        mView?.onSearchData(response.data)
                    } else {
                        mView?.showToast(response.message)
                    }
                },
                {
                    it.printStackTrace()
                    mView?.showToast(it.message)
                }
            )?.addDisposable(mCompositeDisposable)
    }

    /**
     * This call has no withLoadingView, so it runs with no loading indicator. It is suited to a
     * background refresh.
     */
    fun loadTodayData() {
        ApiProvider.messageApi()?.todayData
            ?.applyIoMainResponse()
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

            )?.addDisposable(mCompositeDisposable)
    }

    interface View : IView {
        fun onSearchData(data: FamilyDataItemResponse?)
        /**
         * Both callbacks can receive null data from a successful response.
         */
        fun onTodayData(data: FamilyDataTodayResponse?)
    }
}
