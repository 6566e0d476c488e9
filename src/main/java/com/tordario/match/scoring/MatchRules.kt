/*
 * Checks on snapshots that change no state: whether an action ends the match, whether two
 * snapshots agree on their scoring fields, and which message, if any, applies to a signature.
 */
package com.tordario.match.scoring

object MatchRules {
    /**
     * GiveUp always ends the match. EndRound ends it only when the leader's won rounds plus this
     * one reach a majority: with roundSize 5, a leader with 2 wins reaches 3 ≥ 3. A tie never ends
     * the match.
     */
    fun isMatchOver(action: String, state: MatchGameSnapshot): Boolean =
        action == "GiveUp" || (
            action == "EndRound" &&
                state.team1.point != state.team2.point &&
                (if (state.team1.point > state.team2.point) state.team1 else state.team2)
                    .winRoundSize + 1 >= state.roundSize / 2 + 1
            )

    /**
     * Team fields other than points, won rounds and point history, such as seats and serve, do not
     * affect the result.
     */
    fun sameState(first: MatchGameSnapshot, second: MatchGameSnapshot): Boolean =
        first.sportId == second.sportId && first.planId == second.planId &&
            first.curRoundIndex == second.curRoundIndex && first.roundSize == second.roundSize &&
            first.status == second.status && first.winTeamId == second.winTeamId &&
            first.teamState() == second.teamState()

    /**
     * Teams are keyed by id, so their order does not matter.
     */
    private fun MatchGameSnapshot.teamState(): Map<Long, Triple<Int, Int, List<Int>>> =
        listOf(team1, team2).associate { it.teamId to Triple(it.point, it.winRoundSize, it.pointHis) }

    /**
     * Checks run in order: size over 262144 bytes, then both a signature and a reason, then
     * neither, then a trimmed reason longer than 200 code points.
     */
    fun signatureError(pngBytes: Int, reason: String?): String? = when {
        pngBytes > 262144 -> "签名图片超过 256 KiB，请重签"
        pngBytes > 0 && !reason.isNullOrBlank() -> "请选择签名或未签原因中的一项"
        pngBytes <= 0 && reason.isNullOrBlank() -> "请签名或填写未签原因"
        (reason?.trim()?.let { it.codePointCount(0, it.length) } ?: 0) > 200 -> "未签原因不能超过 200 字"
        else -> null
    }
}
