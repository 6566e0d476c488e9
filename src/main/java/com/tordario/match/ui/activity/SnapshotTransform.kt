/*
 * Stateless singleton that returns the snapshot with its two teams swapped through
 * SnapshotUpdater.swapTeams.
 */
package com.tordario.match.ui.activity

import com.tordario.match.scoring.MatchGameSnapshot
import com.tordario.match.scoring.SnapshotUpdater

internal object SnapshotTransform : Function1<MatchGameSnapshot, MatchGameSnapshot> {
    override fun invoke(snapshot: MatchGameSnapshot): MatchGameSnapshot {
        return SnapshotUpdater.swapTeams(snapshot)
    }
}
