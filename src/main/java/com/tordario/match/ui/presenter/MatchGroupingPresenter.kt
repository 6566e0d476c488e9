/*
 * Loads a game's teams and plan count and saves its grouping, passing each reply to a View.
 * loadGroupedTeams and loadPlanCount both wrap gameId in a SportGameIdRequest. submitGroup posts a
 * ProjectGroupRequest and calls onSave only when the reply reports success. Every call uses the
 * same chain of loading dialog, subscribe and registration in mCompositeDisposable, and failures
 * end as a toast.
 */
package com.tordario.match.ui.presenter

import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.datamodel.MatchGroupBuildViewModel
import com.tordario.match.bean.request.ProjectGroupRequest
import com.tordario.match.bean.request.SportGameIdRequest
import javax.inject.Inject
import app.match.MatchApiProvider

class MatchGroupingPresenter @Inject constructor() : BasePresenterImpl<MatchGroupingPresenter.View>() {

    interface View : IView {
        fun onTeamData(data: List<MatchGroupBuildViewModel>)
        fun onPlanSize(planSize: Int)
        fun onSave()
    }

    /**
     * 加载全部参赛队伍
     */
    fun loadGroupedTeams(gameId: Long) {
        MatchApiProvider.getProduction()
                ?.getGameAllTeam(SportGameIdRequest(gameId))
                ?.withLoadingDialog(mView)
                ?.ioToMain()
                ?.subscribe(
                    { response ->
                        if (response.isSuccess) {
                            // Each returned item is converted with toViewModel() in the order it
                            // was received. Null data gives an empty list, so onTeamData may be
                            // called with no teams.
                            mView?.onTeamData(response.data.orEmpty().map { it.toViewModel() })
                        } else {
                            mView?.showToast(response.message)
                        }
                    },
                    { e ->
                        e.printStackTrace()
                        mView?.showToast(e.message)
                    })
                ?.addTo(mCompositeDisposable)
    }

    fun loadPlanCount(gameId: Long) {
        // This call and loadGroupedTeams are independent. Each attaches its own loading dialog,
        // and neither waits for the other to finish.
        MatchApiProvider.getProduction()
                ?.getGamePlanCountInfo(SportGameIdRequest(gameId))
                ?.withLoadingDialog(mView)
                ?.ioToMain()
                ?.subscribe(
                    { response->
                        if (response.isSuccess) {
                            // Only planSize is read from the reply data and passed on to the view.
                            mView?.onPlanSize(response.data!!.planSize)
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

    /**
     * 保存
     */
    fun submitGroup(data: ProjectGroupRequest) {
        MatchApiProvider.getProduction()
                ?.submitGameGroup(data)
                ?.withLoadingDialog(mView)
                ?.ioToMain()
                ?.subscribe(
                    { response->
                        if (response.isSuccess) {
                            // onSave carries no reply data, so the view learns only that the save
                            // succeeded.
                            mView?.onSave()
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
