/*
 * Loads all teams for a sport in a single request with fixed arguments and turns them into one
 * flat list for the view. In that list each project name is followed by that project's teams as
 * data models. Errors and non-success responses become toasts.
 */
package com.tordario.match.ui.presenter

import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.request.SportIdPageRequest
import app.match.MatchApiProvider
import javax.inject.Inject

class MatchTeamPresenter @Inject constructor() : BasePresenterImpl<MatchTeamPresenter.View>() {

    interface View : IView {
        fun onData(teams: List<Any>)
    }

    fun loadTeams(sportId: Long) {
        MatchApiProvider.getProduction()
            ?.getGameTeamList(SportIdPageRequest(sportId, 1, 2000))
            ?.withLoadingDialog(mView)
            ?.ioToMain()?.subscribe({ response ->
                if (response.isSuccess) {
                    val list = ArrayList<Any>()
                    // Teams without a project name are collected under a fallback label. groupBy
                    // keeps projects in order of first appearance, so the list alternates a String
                    // header with that header's team models.
                    response.data.orEmpty().groupBy { it.projectName ?: "未分项目" }.forEach { (projectName, items) ->
                        list.add(projectName)
                        list.addAll(items.map { it.toDataModel() })
                    }
                    mView?.onData(list)
                } else {
                    mView?.showToast(response.message)
                }
            }, { error ->
                error.printStackTrace()
                mView?.showToast(error.message)
            })?.addTo(mCompositeDisposable)
    }
}
