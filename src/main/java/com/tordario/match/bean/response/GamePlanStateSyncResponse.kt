/*
 * Immutable pairing of a client revision number with a synced GamePlanState.
 */
package com.tordario.match.bean.response

import com.tordario.match.bean.request.GamePlanState

data class GamePlanStateSyncResponse(
    val clientRevision: Long,
    val state: GamePlanState
)
