/*
 * Fetches the schedule list and the schedule filter options for a given request query, and passes
 * results or a toast message to the View. Each call shows a loading dialog through
 * withLoadingDialog and switches threads with ioToMain. Subscriptions are collected in
 * mCompositeDisposable and are not cancelled by newer calls, so overlapping calls can each
 * deliver.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.request.GetScheduleRequest
import com.tordario.match.bean.response.MatchScheduleDetailResponse
import com.tordario.match.bean.response.ScheduleFilterResponse
import javax.inject.Inject

class MatchGetSchedulePresenter @Inject constructor() :
    BasePresenterImpl<MatchGetSchedulePresenter.View>() {


    /**
     * 加载赛历日程
     */
    fun loadScheduleList(query: GetScheduleRequest) {
        // If getProduction returns null, the safe-call chain is skipped and the view gets no
        // callback or dialog.
        MatchApiProvider.getProduction()?.getScheduleList(query)
            ?.withLoadingDialog(mView)
            ?.ioToMain()
            ?.subscribe({ response ->
                if (response.isSuccess) {
                    // A null list becomes empty, so success always receives a list.
                    mView?.success(response.data.orEmpty())
                } else {
                    mView?.showToast(response.message)
                }
            },{
                // Errors print the stack trace, then toast the throwable's message, which may be
                // null.
                it.printStackTrace()
                mView?.showToast(it.message)
            })?.addTo(mCompositeDisposable)
    }

    fun loadScheduleFilter(query: GetScheduleRequest) {
        MatchApiProvider.getProduction()?.getScheduleFilterList(query)
            ?.withLoadingDialog(mView)
            ?.ioToMain()
            ?.subscribe({ response ->
                if (response.isSuccess) {
                    // Unlike the list call, the data here is not defaulted when null.
                    mView?.filterSuccess(response.data!!)
                } else {
                    mView?.showToast(response.message)
                }
            },{
                it.printStackTrace()
                mView?.showToast(it.message)
            })?.addTo(mCompositeDisposable)
    }

    interface View : IView {

        fun success(list: List<MatchScheduleDetailResponse>)

        fun filterSuccess(info: ScheduleFilterResponse)

    }

}
