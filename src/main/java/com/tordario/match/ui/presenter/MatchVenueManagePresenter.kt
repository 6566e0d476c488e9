/*
 * Loads a game's site details and venue list and saves venue edits for a View. loadGameSites and
 * loadVenueList both wrap gameId in a SportGameIdRequest, but they call different endpoints and
 * fill different callbacks. saveVenues posts a MatchVenueAdminRequest and returns no data to the
 * view. If getProduction() returns null, the whole chain is skipped with no feedback.
 */
package com.tordario.match.ui.presenter

import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.request.MatchVenueAdminRequest
import com.tordario.match.bean.request.SportGameIdRequest
import com.tordario.match.bean.response.MatchSiteResponse
import com.tordario.match.bean.response.SiteInfoBean
import javax.inject.Inject
import app.match.MatchApiProvider

class MatchVenueManagePresenter @Inject constructor() : BasePresenterImpl<MatchVenueManagePresenter.View>() {

    /**
     * upDataTeamPlan receives MatchSiteResponse items from the site-detail call, and upData
     * receives SiteInfoBean items from the venue list. For both, null data becomes an empty list.
     */
    interface View : IView {
        fun upDataTeamPlan(data: List<MatchSiteResponse>)
        fun upData(data: List<SiteInfoBean>)
    }

    fun loadGameSites(gameId: Long) {
        MatchApiProvider.getProduction()
                ?.getGameSitesDetail(SportGameIdRequest(gameId))
                ?.withLoadingDialog(mView)
                ?.ioToMain()
                ?.subscribe(
                    { response->
                        if (response.isSuccess) {
                            mView?.upDataTeamPlan(response.data.orEmpty())
                        } else {
                            mView?.showToast(response.message)
                        }
                    },
                    { e->
                        e.printStackTrace()
                        mView?.showToast(e.message)
                    })
                ?.addTo(mCompositeDisposable)
    }

    fun loadVenueList(gameId: Long) {
        MatchApiProvider.getProduction()
                ?.getVenueList(SportGameIdRequest(gameId))
                ?.withLoadingDialog(mView)
                ?.ioToMain()
                ?.subscribe(
                    { response->
                        if (response.isSuccess) {
                            mView?.upData(response.data.orEmpty())
                        } else {
                            mView?.showToast(response.message)
                        }
                    },
                    { e->
                        e.printStackTrace()
                        mView?.showToast(e.message)
                    })
                ?.addTo(mCompositeDisposable)
    }

    fun saveVenues(data: MatchVenueAdminRequest) {
        MatchApiProvider.getProduction()
                ?.saveVenueList(data)
                ?.withLoadingDialog(mView)
                ?.ioToMain()
                ?.subscribe(
                    { response->
                        if (response.isSuccess) {
                            // Success and failure take the same path: the server message is shown
                            // as a toast either way. No callback tells the view to refresh, so
                            // reloading the lists after a save is left to the caller.
                            mView?.showToast(response.message)
                        } else {
                            mView?.showToast(response.message)
                        }
                    },
                    { e->
                        e.printStackTrace()
                        mView?.showToast(e.message)
                    })
                ?.addTo(mCompositeDisposable)
    }
}
