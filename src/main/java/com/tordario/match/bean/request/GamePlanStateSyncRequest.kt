/*
 * Syncs one plan's state, tagged with the client's revision number.
 */
package com.tordario.match.bean.request

import com.tordario.match.scoring.MatchGameSnapshot

data class GamePlanStateSyncRequest(
    val sportId: Long,
    val planId: Long,
    val clientRevision: Long,
    val state: GamePlanState,
) {
    /**
     * Both ids come from the snapshot, so planId always equals the embedded state's planId.
     */
    constructor(clientRevision: Long, snapshot: MatchGameSnapshot) : this(
        sportId = snapshot.sportId,
        planId = snapshot.planId,
        clientRevision = clientRevision,
        state = GamePlanState(snapshot),
    )
}
