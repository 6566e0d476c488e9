/*
 * Snapshot function that applies a point value, fixed at construction, to one team identified by
 * its teamId through SnapshotUpdater.applyPoint. The team and point are captured once, so each
 * invocation applies the same change.
 */
package com.tordario.match.ui.activity

import com.tordario.match.bean.datamodel.MatchPlanViewModel
import com.tordario.match.scoring.MatchGameSnapshot
import com.tordario.match.scoring.SnapshotUpdater

internal class TeamScoreTransform(
    private val team: MatchPlanViewModel.Team,
    private val point: Int
) : Function1<MatchGameSnapshot, MatchGameSnapshot> {
    override fun invoke(snapshot: MatchGameSnapshot): MatchGameSnapshot {
        return SnapshotUpdater.applyPoint(snapshot, team.teamId, point)
    }
}
