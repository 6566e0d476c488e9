/*
 * Carries one scoring request: the sport, plan and state version the caller expects, an action
 * string, and optional fields that only some actions fill in.
 */
package com.tordario.match.scoring

import com.tordario.match.bean.request.GamePlanConfirmation
import java.util.UUID

data class ScoreCommand(
    val sportId: Long,
    val planId: Long,
    val expectedStateVersion: Long,
    val action: String,
    val requestId: String = UUID.randomUUID().toString(),
    val scoringSideId: Long? = null,
    val targetEventId: Long? = null,
    val adjustment: String? = null,
    val serveIndex: Int? = null,
    val setup: Setup? = null,
    val giveUpSideId: Long? = null,
    val confirmation: GamePlanConfirmation? = null,
    val confirmationResultVersion: Long? = null
) {
    data class Setup(val seatsA: List<String?>, val seatsB: List<String?>, val serveIndex: Int)
}
