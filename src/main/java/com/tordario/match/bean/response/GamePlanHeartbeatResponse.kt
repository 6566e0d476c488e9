/*
 * Heartbeat result naming the current controller; only controllerName may be null.
 */
package com.tordario.match.bean.response

data class GamePlanHeartbeatResponse(
    val hasController: Boolean,
    val controllerUid: Long,
    val controllerName: String?,
    val expireSeconds: Long
)
