/*
 * One team's sign-off, with an optional signature and optional reason.
 */
package com.tordario.match.bean.request

data class GamePlanConfirmationSide(
    val teamId: Long,
    val signaturePng: String?,
    val reason: String?,
)
