/*
 * Snapshot function that ignores its input and returns the planner's current snapshot, so any
 * snapshot passed in is replaced by the planner's.
 */
package com.tordario.match.ui.activity

import com.tordario.match.scoring.AdjustmentPlanner
import com.tordario.match.scoring.MatchGameSnapshot

internal class SnapshotSupplierFunction(
    private val planner: AdjustmentPlanner
) : Function1<MatchGameSnapshot, MatchGameSnapshot> {
    override fun invoke(snapshot: MatchGameSnapshot): MatchGameSnapshot {
        return planner.current
    }
}
