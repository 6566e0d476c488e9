/*
 * Command content that carries the live state of a sport game plan: the ids, stage, status,
 * serving seat, current round index and one Team snapshot for each side.
 */
package com.tordario.basic.serviceloader.im.message

class FIMCommandSportGamePlanInfoContent : FIMCustomContent() {
    var winTeamId: Long? = null   //当前赢得队 ID
    var stage: Int = 0
    var status: Int = 0
    var sportId: Long = 0
    var planId: Long = 0
    var serveSeat: Int? = null  //发球位
    var curRoundIndex: Int = 0  //当前局数
    var team1: Team? = null
    var team2: Team? = null

    /**
     * Snapshot of one side; winRoundSize counts rounds won and point is the actual score, kept as
     * two separate counters.
     */
    class Team {
        var teamId: Long = 0
        var teamName: String? = null
        var winRoundSize: Int = 0   //赢的局数
        var point: Int = 0  //实际分数
        var seats: List<String>? = null  //球队的选手信息
    }

    override fun getContentCategory(): String = "Command"
    override fun getContentType(): String = "CommandSportGamePlanInfo"
}
