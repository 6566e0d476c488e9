/*
 * Fetches venue-related lists and delivers them through the single upData callback. The two
 * loaders take the same request type and differ only in the endpoint they call, so the view cannot
 * tell which one produced a list. A refusal shows the server message; a stream error also prints
 * the stack trace before showing its message. With no service available, the whole chain is null
 * and nothing happens.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.request.MatchVenueDetailListRequest
import com.tordario.match.bean.response.VenueListResponse
import javax.inject.Inject

class MatchVenueListPresenter @Inject constructor() :
    BasePresenterImpl<MatchVenueListPresenter.View>() {

    interface View : IView {
        fun upData(data: List<VenueListResponse>)
    }

    fun loadTeamPlanList(data: MatchVenueDetailListRequest) {
        MatchApiProvider.getProduction()?.getTeamPlanList(data)
            ?.withLoadingDialog(mView)
            ?.ioToMain()
            ?.subscribe({ response ->
                if (response.isSuccess) {
                    // The payload is cast straight to List<VenueListResponse>; no null-to-empty
                    // substitution is done here.
                    mView?.upData(response.data as List<VenueListResponse>)
                } else {
                    mView?.showToast(response.message)
                }
            }, { e ->
                e.printStackTrace()
                mView?.showToast(e.message)
            })?.addTo(mCompositeDisposable)
    }

    fun loadVenueDetailList(data: MatchVenueDetailListRequest) {
        MatchApiProvider.getProduction()?.getVenueDetailList(data)
            ?.withLoadingDialog(mView)
            ?.ioToMain()
            ?.subscribe({ response ->
                if (response.isSuccess) {
                    // Same cast and delivery as loadTeamPlanList, so both results land in the same
                    // view method.
                    mView?.upData(response.data as List<VenueListResponse>)
                } else {
                    mView?.showToast(response.message)
                }
            }, { e ->
                e.printStackTrace()
                mView?.showToast(e.message)
            })?.addTo(mCompositeDisposable)
    }
}
