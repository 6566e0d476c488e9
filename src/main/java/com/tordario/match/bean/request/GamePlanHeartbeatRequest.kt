/*
 * Heartbeat payload identifying a plan within a sport by their ids.
 */
package com.tordario.match.bean.request

data class GamePlanHeartbeatRequest(
    val sportId: Long,
    val planId: Long,
)
