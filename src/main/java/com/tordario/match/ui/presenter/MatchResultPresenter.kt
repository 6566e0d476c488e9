/*
 * Loads a sport's match results and gives them to the view either as an elimination bracket or as
 * rankings grouped by project and group. loadData picks the path from gameType, and the bracket
 * path switches to the ranking path once the event is finished. Each call stamps a request id, and
 * every callback compares it with requestId so only the latest load can reach the view. Ranking
 * rows are grouped by project, then by group id, and mapped into view models that carry a display
 * rank.
 */
package com.tordario.match.ui.presenter

import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.datamodel.MatchRankResultGroupViewModel
import com.tordario.match.bean.datamodel.MatchRankResultProjectViewModel
import com.tordario.match.bean.datamodel.MatchRankResultViewModel
import com.tordario.match.bean.request.GetScheduleRequest
import com.tordario.match.bean.request.SportGameIdRequest
import com.tordario.match.bean.response.MatchEliminationBracketResponse
import app.match.MatchApiProvider
import constants.EventStatusLabels
import constants.GroupNames
import javax.inject.Inject

/**
 * 比赛赛程成绩 Presenter
 */
class MatchResultPresenter @Inject constructor() : BasePresenterImpl<MatchResultPresenter.View>() {

    /**
     * Incremented by every loadData call, and callbacks holding an older value drop their result,
     * so a slow earlier response cannot overwrite a newer one.
     */
    private var requestId = 0

    interface View : IView {
        fun onRankingData(projects: List<MatchRankResultProjectViewModel>)
        fun onBracketData(bracket: MatchEliminationBracketResponse)
    }

    fun loadData(sportId: Long, gameType: String) {
        val rid = ++requestId
        // Knockout plans go to the bracket first, and every other plan type goes straight to
        // rankings.
        if (gameType == EventStatusLabels.PlanType.KNOCKOUT) {
            loadBracket(sportId, rid)
        } else {
            loadRanking(sportId, gameType, rid)
        }
    }

    private fun loadBracket(sportId: Long, rid: Int) {
        // Returns silently when no API is available, so the view gets neither data nor an error.
        val api = MatchApiProvider.getProduction() ?: return
        api.getGameEliminationBracket(SportGameIdRequest(sportId))
            ?.withLoadingDialog(mView)
            ?.ioToMain()
            ?.subscribe({ response ->
                if (rid != requestId) return@subscribe
                if (response.isSuccess) {
                    // A success with null data is replaced by a default bracket rather than
                    // dropped.
                    val bracket = response.data ?: MatchEliminationBracketResponse()
                    if (bracket.eventFinished) {
                        // Finished knockout events show final rankings instead. The same rid is
                        // passed, so a newer loadData still cancels this chained request.
                        loadRanking(sportId, EventStatusLabels.PlanType.KNOCKOUT, rid)
                    } else {
                        mView?.onBracketData(bracket)
                    }
                } else {
                    mView?.showToast(response.message)
                }
            }, { error ->
                if (rid != requestId) return@subscribe
                error.printStackTrace()
                mView?.showToast(error.message)
            })?.addTo(mCompositeDisposable)
    }

    private fun loadRanking(sportId: Long, gameType: String, rid: Int) {
        val api = MatchApiProvider.getProduction() ?: return
        val request = GetScheduleRequest()
        request.sportId = sportId
        request.planType = gameType
        api.getGameResult(request)?.withLoadingDialog(mView)?.ioToMain()?.subscribe({ response ->
            if (rid != requestId) return@subscribe
            if (response.isSuccess) {
                // 按项目分组，再按组别分组
                val projects = response.data.orEmpty()
                    .groupBy { it.projectName }
                    .map { (projectName, projectItems) ->
                        // 淘汰赛在项目级汇总处理，不再区分组别
                        val isElimination = gameType == EventStatusLabels.PlanType.KNOCKOUT
                        val sortedItems = if (isElimination) {
                            // Missing ranks sort last: for example, ranks null, 3, 0 are ordered
                            // 0, 3, null.
                            projectItems.sortedBy { it.rank ?: Int.MAX_VALUE }
                        } else {
                            projectItems
                        }
                        // Knockout rows share key 0, which gives one group per project. Otherwise
                        // groups are keyed by projectGroupId, and toSortedMap orders them
                        // ascending.
                        val groups = sortedItems
                            .groupBy { if (isElimination) 0 else it.projectGroupId }
                            .toSortedMap()
                            .map { (groupId, items) ->
                                // 组别头：全局排名或 "N组"
                                val headText = if (groupId > 0) "${GroupNames.map().getOrNull(groupId) ?: groupId}组" else "排名"
                                MatchRankResultGroupViewModel(
                                    groupTitle = headText,
                                    items = items.mapIndexed { index, item ->
                                        // 有效名次（大于 0）优先，否则按本组内序号
                                        val rank = item.rank?.takeIf { it > 0 } ?: (index + 1)
                                        MatchRankResultViewModel(
                                            projectName = projectName,
                                            projectGroupId = groupId,
                                            rank = rank,
                                            teamName = item.teamName,
                                            groupScore = item.groupScore,
                                            winOutRound = item.winOutRound,
                                            winOutPoint = item.winOutPoint,
                                            isKnockout = isElimination
                                        )
                                    },
                                    isKnockout = isElimination
                                )
                            }
                        MatchRankResultProjectViewModel(projectName = projectName, groups = groups)
                    }
                mView?.onRankingData(projects)
            } else {
                mView?.showToast(response.message)
            }
        }, { error ->
            if (rid != requestId) return@subscribe
            error.printStackTrace()
            mView?.showToast(error.message)
        })?.addTo(mCompositeDisposable)
    }
}
