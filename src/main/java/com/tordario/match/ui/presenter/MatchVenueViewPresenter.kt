/*
 * Loads the game sites for one sport game id and passes them to the view, showing a toast when the
 * server refuses or the stream fails. If no service is available, nothing is requested and nothing
 * is shown.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.request.SportGameIdRequest
import com.tordario.match.bean.response.MatchSiteResponse
import javax.inject.Inject

class MatchVenueViewPresenter @Inject constructor() :
    BasePresenterImpl<MatchVenueViewPresenter.View>() {

    interface View : IView {
        fun upDataTeamPlan(data: List<MatchSiteResponse>)
    }

    fun loadGameSites(sportGameId: Long) {
        MatchApiProvider.getProduction()
            ?.getGameSitesDetail(SportGameIdRequest(sportGameId))
            ?.withLoadingDialog(mView)
            ?.ioToMain()
            ?.subscribe({ response ->
                if (response.isSuccess) {
                    // orEmpty turns a missing payload into an empty list, so a success always
                    // hands the view a list.
                    mView?.upDataTeamPlan(response.data.orEmpty())
                } else {
                    mView?.showToast(response.message)
                }
            }, { e ->
                mView?.showToast(e.message)
            })?.addTo(mCompositeDisposable)
    }
}
