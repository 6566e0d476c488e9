/*
 * Fetches one team's detail by teamId and shows a loading dialog while the request runs. On
 * success it gives the view the team name plus its mainForceList converted into member data
 * models. Failures, whether a non-success response or an error, reach the view only as a toast.
 */
package com.tordario.match.ui.presenter

import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.match.bean.request.GetMatchTeamDetailRequest
import app.match.MatchApiProvider
import javax.inject.Inject

class MatchTeamDetailPresenter @Inject constructor() : BasePresenterImpl<MatchTeamDetailPresenter.View>() {

    interface View : IView {
        fun onData(teamName: String, members: List<SportMemberDataModel>)
    }

    fun loadDetail(teamId: Long) {
        MatchApiProvider.getProduction()
            ?.getGameTeamDetail(GetMatchTeamDetailRequest(teamId))
            ?.withLoadingDialog(mView)
            ?.ioToMain()?.subscribe({ response ->
                if (response.isSuccess) {
                    // Only mainForceList members are passed on, each converted with toDataModel
                    // and kept in the list's order.
                    mView?.onData(response.data!!.teamName, response.data!!.mainForceList.map { it.toDataModel() })
                } else {
                    mView?.showToast(response.message)
                }
            }, { error ->
                error.printStackTrace()
                mView?.showToast(error.message)
            })?.addTo(mCompositeDisposable)
    }
}
