/*
 * One team's ranked result within a project group, shown as a row beneath its project's header
 * row.
 */
package com.tordario.match.bean.datamodel

data class MatchRankResultViewModel(
    val projectName: String, // 项目名
    val projectGroupId: Int,
    val rank: Int,       // 名次
    val teamName: String,// 队伍名
    val groupScore: Int, // 小组积分(淘汰赛无意义)
    val winOutRound: Int,  // 击败局数
    val winOutPoint: Int,     // 击败总分
    val isKnockout: Boolean = false // 是否淘汰赛
): MatchRankResultRow
