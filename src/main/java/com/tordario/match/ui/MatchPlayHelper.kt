/*
 * Stateless helpers that turn match-plan data into labels and control gates: seat indices 0 to 3
 * become position and serve-area labels, sides and give-up IDs resolve to team1 or team2, and
 * status codes gate play.
 */
package com.tordario.match.ui

import com.tordario.match.bean.datamodel.MatchPlanViewModel

internal object MatchPlayHelper {

    /**
     * A null list, an out-of-range index and a blank name all give null.
     */
    fun getSeatNameAt(seats: List<String?>?, index: Int): String? {
        return seats?.getOrNull(index)?.ifBlank { null }
    }

    fun getSeatLabel(serveSeat: Int?): String {
        return when (serveSeat) {
            0 -> "左前场"
            1 -> "左后场"
            2 -> "右后场"
            3 -> "右前场"
            else -> "未设置"
        }
    }

    fun getServeAreaLabel(serveSeat: Int?): String {
        return when (serveSeat) {
            // Even seats share one serve area and odd seats the other.
            0, 2 -> "左侧发球区"
            1, 3 -> "右侧发球区"
            else -> "未设置"
        }
    }

    fun getSideTeamId(data: MatchPlanViewModel, side: CourtSide): Long? {
        return when (side) {
            CourtSide.LEFT -> data.team1?.teamId
            CourtSide.RIGHT -> data.team2?.teamId
        }
    }

    fun formatNameWithSeat(name: String?, seat: Int): String? {
        if (name.isNullOrBlank()) return null
        // Out-of-range seats get the fallback label and so give null; seat 1 gives the name, a
        // newline, then its position label.
        val seatLabel = getSeatLabel(seat).takeUnless { it == "未设置" } ?: return null
        return "$name\n$seatLabel"
    }

    fun getGiveUpTeamName(data: MatchPlanViewModel): String? {
        val giveUpTeamId = data.giveUpTeamId
        val name = when (giveUpTeamId) {
            // Team1 is checked first, so an ID shared by both teams resolves to team1.
            data.team1?.teamId -> data.team1?.teamName
            data.team2?.teamId -> data.team2?.teamName
            else -> null
        }
        return name?.ifBlank { null }
    }

    fun isActive(hasController: Boolean, playStatus: Int): Boolean {
        return hasController && playStatus in 0..1
    }

    fun isPlaying(hasController: Boolean, playStatus: Int): Boolean {
        return hasController && playStatus == 1
    }

    fun canServe(hasController: Boolean, playStatus: Int, serveSeat: Int?): Boolean {
        return isPlaying(hasController, playStatus) && serveSeat in 0..3
    }
}
