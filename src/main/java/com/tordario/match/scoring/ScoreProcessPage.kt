/*
 * Immutable snapshot of a scoring page. It carries mode and status flags, two version counters,
 * the optional score state and display and official rounds, and lists of segments, events and
 * revisions. The hasMore and nextSequence fields travel with those lists.
 */
package com.tordario.match.scoring

import com.tordario.match.bean.request.GamePlanState

data class ScoreProcessPage(
    val mode: String,
    val phase: String?,
    val courtSwitched: Boolean,
    val canAudit: Boolean,
    val recordingStatus: String,
    val stateVersion: Long,
    val resultVersion: Long,
    val state: ScoreState?,
    val displayRound: GamePlanState?,
    val officialRound: GamePlanState?,
    val giveUpSideId: Long?,
    val undoEventId: Long?,
    val latestPoint: ScorePoint?,
    val segments: List<ScoreSegment>,
    val events: List<ScorePoint>,
    val revisions: List<ScoreRevision>,
    val hasMore: Boolean,
    val nextSequence: Long,
)
