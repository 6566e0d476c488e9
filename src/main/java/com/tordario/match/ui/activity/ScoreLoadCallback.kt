/*
 * Handles the result of one score load and brings the activity's state in line with it. A stale
 * result is dropped by comparing its request id with the activity's current sequence. A failure
 * turns the status text into a retry control, while a success stores the score and, when the plan
 * is recording, builds a snapshot and applies it to the plan model. It then renders the board,
 * sets the sync status and schedules the next refresh. Finally it runs the caller's onDone or,
 * with no onDone and no recording, binds the plan model.
 */
package com.tordario.match.ui.activity

import android.view.View
import com.tordario.match.bean.request.GamePlanState
import com.tordario.match.scoring.ScoreProcessPage
import com.tordario.match.scoring.SnapshotUpdater
import constants.EventStatusLabels

internal class ScoreLoadCallback(
    private val requestId: Int,
    private val activity: MatchVenueGameDetailActivity,
    private val onDone: (() -> Unit)?
) : Function2<ScoreProcessPage?, String?, Unit> {
    override fun invoke(score: ScoreProcessPage?, message: String?) {
        onScoreLoaded(score, message)
    }

    fun onScoreLoaded(score: ScoreProcessPage?, message: String?) {
        // Ignore results of a load that has since been superseded.
        if (requestId != activity.scoreRequestSeq) {
            return
        }
        activity.loading = false
        // On failure, scoring is disabled and the server message is shown if present, else a fixed
        // fallback.
        if (score == null) {
            activity.scoringEnabled = false
            activity.showToast(message ?: "比分读取失败，请重试")
            val retryText = activity.binding.scoreBoard.mBinding.tvStatus
            retryText.setText("读取失败 \u00b7 重试")
            retryText.isEnabled = true
            // Retry reloads with the same onDone, so a later success still finishes the caller's
            // flow.
            retryText.setOnClickListener { v: View? ->
                activity.loadScore(onDone)
            }
            activity.refreshScorePanel()
            return
        }
        activity.scoreProcess = score
        val planModel = activity.getPlanModel()
        val giveUpTeamId = score.fetchGiveUpSideId()
        // The give-up side id goes to the plan model on every successful load, whether or not the
        // plan is recording.
        planModel.setGiveUpTeamId(giveUpTeamId)
        activity.scoringEnabled = true
        if (activity.isPlanRecording) {
            var snapshotSource: GamePlanState? = null
            // The snapshot source is the first non-null of three: the official round (only in
            // phase FINISHED), the display round, then the state's round state; e.g. in phase
            // READY with no display round, the state's round state is used.
            if (score.fetchPhase() == "FINISHED") {
                snapshotSource = score.fetchOfficialRound()
            }
            if (snapshotSource == null) {
                snapshotSource = score.fetchDisplayRound()
            }
            if (snapshotSource == null) {
                snapshotSource = score.fetchState()?.getRoundState()
            }
            // activity.snapshot keeps the source as converted; the team swap and zeroing below
            // apply only to the local copy passed to the plan model.
            activity.snapshot = snapshotSource?.toSnapshot(activity.sportId)
            var snapshot = activity.snapshot
            if (snapshot != null) {
                // When the court is switched, the two teams are swapped so the displayed sides
                // match the court.
                if (score.fetchCourtSwitched()) {
                    snapshot = SnapshotUpdater.swapTeams(snapshot)
                }
                // Before a round starts both sides show zero points.
                if (score.fetchPhase() in listOf("READY", "BETWEEN")) {
                    snapshot = snapshot.copy(
                        status = EventStatusLabels.READY,
                        team1 = snapshot.team1.copy(point = 0),
                        team2 = snapshot.team2.copy(point = 0)
                    )
                }
                activity.getPlanModel().applySnapshot(snapshot)
            }
            // In READY or BETWEEN, a snapshot from the display controller, if present, is applied
            // last with READY status and overrides the one above; in any other phase the
            // controller is dropped.
            if (score.fetchPhase() in listOf("READY", "BETWEEN")) {
                val controller = activity.displayController
                val displaySnapshot = controller?.getDisplay()
                if (displaySnapshot != null) {
                    activity.getPlanModel().applySnapshot(
                        displaySnapshot.copy(status = EventStatusLabels.READY)
                    )
                }
            } else {
                activity.displayController = null
            }
            // snapshotReady is set before rendering so renderScoreBoard works from the snapshot
            // just applied.
            activity.snapshotReady = true
            activity.renderScoreBoard()
            val pending = activity.commands
            // Queued commands mean local changes are not yet confirmed, so PENDING is shown;
            // otherwise the status is SYNCED with a controller and OTHER_JUDGE without one.
            if (pending.peek() != null) {
                activity.setSyncStatus(MatchVenueGameDetailActivity.SyncStatus.PENDING)
            } else {
                val status = if (activity.getPlanModel().getHasController()) {
                    MatchVenueGameDetailActivity.SyncStatus.SYNCED
                } else {
                    MatchVenueGameDetailActivity.SyncStatus.OTHER_JUDGE
                }
                activity.setSyncStatus(status)
            }
            // The next refresh is scheduled only while the activity is visible.
            if (activity.visible) {
                activity.scheduleScoreRefresh()
            }
            activity.refreshControls()
        }
        // onDone takes the place of bindPlanModel; with no onDone, the model is bound only when
        // the plan is not recording.
        if (onDone != null) {
            onDone.invoke()
        } else if (!activity.isPlanRecording) {
            activity.bindPlanModel(activity.getPlanModel())
        }
    }
}
