/*
 * Drives a venue scoring screen for one sport plan and runs in one of two modes. When the
 * score-process page's mode is AVAILABLE or RECORDED ("active"), every score, undo, adjustment and
 * settlement becomes a ScoreCommand that is queued in SharedPreferences and sent to the server one
 * at a time. In any other mode the screen edits a local MatchGameSnapshot, which
 * MatchGameCoordinator pushes with revision-numbered state syncs. A heartbeat loop, started only
 * while the screen is visible and after the first state is ready, decides whether this device
 * holds the judge's control. Realtime events and presenter callbacks feed back into planModel, and
 * updateHeaderTitle then redraws the whole screen from it.
 */
package com.tordario.match.ui.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.manager.UserManager
import com.tordario.basic.realtime.RealtimeEnvelope
import com.tordario.basic.realtime.RealtimeSportGamePlanData
import com.tordario.basic.util.ResUtils
import com.tordario.basic.util.TopHintToast
import com.tordario.basic.widget.pop.ConfirmPop
import com.tordario.match.R
import com.tordario.match.bean.datamodel.MatchPlanViewModel
import com.tordario.match.bean.request.GamePlanConfirmation
import com.tordario.match.bean.request.GamePlanControllerRequest
import com.tordario.match.bean.request.GamePlanHeartbeatRequest
import com.tordario.match.bean.request.GamePlanStateSyncRequest
import com.tordario.match.bean.response.GamePlanHeartbeatResponse
import com.tordario.match.databinding.MatchActivityVenueGameDetailBinding
import com.tordario.match.inject.ActivityComponent
import com.tordario.match.inject.MActivity
import com.tordario.match.scoring.ActionSlot
import com.tordario.match.scoring.AdjustmentPlanner
import com.tordario.match.scoring.CommandQueue
import com.tordario.match.scoring.DisplayController
import com.tordario.match.scoring.LotteryPicker
import com.tordario.match.scoring.MatchGameCoordinator
import com.tordario.match.scoring.MatchGameSettlementGate
import com.tordario.match.scoring.MatchRules
import com.tordario.match.scoring.MatchGameSnapshot
import com.tordario.match.scoring.ScoreCommand
import com.tordario.match.scoring.ScoreHistoryDialog
import com.tordario.match.scoring.ScoreProcessPage
import com.tordario.match.scoring.ScoreProcessQuery
import com.tordario.match.scoring.ScoreSnapshotApplier
import com.tordario.match.scoring.SettlementAction
import com.tordario.match.scoring.SnapshotRepository
import com.tordario.match.scoring.SnapshotUpdater
import com.tordario.match.ui.CourtSide
import com.tordario.match.ui.MatchPlayHelper
import com.tordario.match.ui.pop.CoinTossDialog
import com.tordario.match.ui.pop.MoreActionsDialog
import com.tordario.match.ui.pop.ScoreConfirmDialog
import com.tordario.match.ui.pop.ServeSetupDialog
import com.tordario.match.ui.presenter.GamePlanHeartbeatResult
import com.tordario.match.ui.presenter.GamePlanStateSyncResult
import com.tordario.match.ui.presenter.MatchVenueGameDetailPresenter
import com.lxj.xpopup.XPopup
import constants.EventStatusLabels
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(name = "场地赛事详情", path = "/match/MatchVenueGameDetailActivity")
class MatchVenueGameDetailActivity :
    MActivity<MatchVenueGameDetailPresenter, MatchActivityVenueGameDetailBinding>(),
    MatchVenueGameDetailPresenter.View {

    /**
     * Signature dialog for a match-ending request; its dismiss listener clears this field only
     * while it still points at that dialog.
     */
    private var judgeDialog: ScoreConfirmDialog? = null
    /**
     * True while a non-active controller request is in flight; it blocks settlement, toss, start
     * and state adjustment and disables the controls.
     */
    private var busy = false
    /**
     * The single dialog opened through showDialog; opening another one dismisses it first.
     */
    private var activeDialog: Dialog? = null
    /**
     * Latest score-process page. Its mode selects active command mode, its phase gates the
     * DisplayController, and its stateVersion stamps every command built here.
     */
    private var planInfo: ScoreProcessPage? = null
    /**
     * Holds local pre-start edits such as the court toggle and display seats;
     * getCurrentScoringSession rebuilds it when the server state or version changes, and it is
     * dropped when control is lost.
     */
    private var scoringSession: DisplayController? = null
    /**
     * Stays false until the first score-process page arrives; until then the controls are disabled
     * and dimmed.
     */
    private var scoringEnabled = false
    /**
     * True while a syncThenRun request is outstanding; it stays true if only superseded answers
     * have come back.
     */
    private var loading = false
    /**
     * Incremented for every syncThenRun call so that only the newest answer is applied.
     */
    private var requestCount = 0
    /**
     * Persistent FIFO of JSON ScoreCommands for the active mode; any queued head disables controls
     * and blocks new commands.
     */
    private lateinit var commands: CommandQueue
    private var planModel = MatchPlanViewModel()
    /**
     * Local state in non-active mode; when it is null, mutateSnapshot and executeControllerRequest
     * do nothing.
     */
    private var snapshot: MatchGameSnapshot? = null
    private lateinit var snapshotStore: SnapshotRepository
    private lateinit var coordinator: MatchGameCoordinator
    /**
     * Prevents a second polling loop; onStop resets it so onStart can restart polling.
     */
    private var pollingStarted = false
    /**
     * Set once a state has been applied; heartbeats start only after that.
     */
    private var snapshotReady = false
    /**
     * True between onStart and onStop; realtime events are ignored and polling is not started
     * while it is false.
     */
    private var visible = false
    private var judgeName: String? = null
    /**
     * A settlement waiting for the coordinator to finish syncing; runPendingRequest sends it once
     * nothing is pending, and sync failures or loss of control discard it.
     */
    private var pendingGameOver: GamePlanControllerRequest? = null
    /**
     * Holds the action of the most recent confirmation prompt, so one shared ConfirmPop runs
     * whichever action was set last.
     */
    private val confirmQueue = ActionSlot()
    private var confirmPop: ConfirmPop? = null
    /**
     * Both ids default to -1 until injected; they key the command queue, the toss storage and
     * every request.
     */
    @JvmField @Autowired var sportId: Long = -1
    @JvmField @Autowired var planId: Long = -1

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .navigationBarColor(com.tordario.resources.R.color.navigation_background_color)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.match_activity_venue_game_detail
    }

    override fun initData() {
        // Queued commands survive a restart and are kept apart per user, sport and plan, e.g. uid
        // 5, sport 2, plan 30 gives the key "5_2_30".
        val prefs = getSharedPreferences("score_commands", MODE_PRIVATE)
        val queueKey = UserManager.uid.toString() + "_" + sportId + "_" + planId
        commands = CommandQueue(
            { prefs.getString(queueKey, null) },
            { json -> prefs.edit().putString(queueKey, json).apply() })
        mBinding.btnUndoPoint.setThrottledClick {
            // The undo button does nothing until the server page names an event that can be
            // undone.
            val undoId = planInfo?.undoEventId ?: return@setThrottledClick
            showConfirmDialog(
                { sendControllerRequestRaw("UNDO", targetId = undoId) },
                "撤回上一分？比分、发球人和站位将恢复到该分之前。")
        }
        mBinding.btnScoreProcess.setThrottledClick { openScoreProcess() }

        snapshotStore = SnapshotRepository()
        coordinator = MatchGameCoordinator(snapshotStore, sportId, planId)

        mBinding.headerView.apply {
            // Pushes the header below the status bar by adding the bar height to the existing top
            // margin while keeping the other margins.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(
                (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                ImmersionBar.getStatusBarHeight(this@MatchVenueGameDetailActivity) +
                        ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
                (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        }
        mBinding.headerView.mBinding.tvTitle.textSize = 19f
        mBinding.headerView.mBinding.subTitle.apply {
            val padding = resources.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_8)
            setPadding(
                padding,
                0,
                resources.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_8),
                0)
            textSize = 12f
            // The subtitle is disabled here and becomes clickable only when sendPendingRequest
            // turns it into a retry label.
            isEnabled = false
            setVisibleOrGone(true)
        }
        bindCourtButtons()
        bindGameButtons()
        bindMainButtons()
        // A dirty local snapshot from an earlier session takes priority; only without one does the
        // label start as synced.
        if (!restoreLocalSnapshot()) {
            setSyncStatus(SyncStatus.SYNCED)
        }
        // The answer arrives in onData, which in turn starts syncThenRun.
        presenter.loadGameSitePlanDetail(sportId, planId)
    }

    override fun setupActivityComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * The callback is stored before the popup is shown, so confirming always runs the latest
     * action even though the popup instance is reused with new text.
     */
    fun showConfirmDialog(onConfirm: () -> Unit, text: String) {
        confirmQueue.setAction(onConfirm)
        if (confirmPop == null) {
            confirmPop = ConfirmPop(this, content = text) {
                it.dismiss()
                confirmQueue.runAction()
            }
        } else {
            confirmPop?.setContentText(text)
        }
        XPopup.Builder(this)
            .isViewMode(true)
            .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
            .asCustom(confirmPop).show()
    }

    fun buildControllerRequest(action: String, teamId: Long? = null): GamePlanControllerRequest {
        val request = GamePlanControllerRequest()
        request.sportId = sportId
        request.planId = planId
        request.teamId = teamId
        request.action = action
        return request
    }

    /**
     * Only one dialog is kept. The listener compares identity, so a late dismiss of a replaced
     * dialog cannot clear the newer one.
     */
    private fun showDialog(dialog: Dialog) {
        activeDialog?.dismiss()
        activeDialog = dialog
        dialog.setOnDismissListener {
            if (activeDialog == dialog) activeDialog = null
        }
        dialog.show()
    }

    private fun bindMainButtons() {
        mBinding.btnMore.setThrottledClick {
            // playStatus 0..1 matches the range used elsewhere for showing the serve marker and
            // allowing state adjustment.
            if (planModel.hasController && planModel.playStatus in 0..1) {
                val current = planModel.toSnapshot(sportId)
                showDialog(
                    MoreActionsDialog(this, current) { request -> requestSettlement(request) }
                )
            }
        }

        mBinding.btnSelectVenue.setThrottledClick {
            showConfirmDialog({ mutateSnapshot { SnapshotUpdater.swapTeams(it) } }, "确认交换双方场地？")
        }
        mBinding.btnSelectPlayBall.setThrottledClick {
            openStateAdjust()
        }

        // The toss is allowed only for the controlling judge before the start, with nothing queued
        // or in flight and two distinct team ids.
        mBinding.btnToss.setThrottledClick {
            if (scoringEnabled && !loading && planModel.hasController &&
                planModel.playStatus == EventStatusLabels.READY
            ) {
                if (commands.peek() != null || busy) return@setThrottledClick
                val team1 = planModel.team1?.teamId ?: return@setThrottledClick
                val team2 = planModel.team2?.teamId ?: return@setThrottledClick
                if (team1 == team2) return@setThrottledClick
                val prefs = getSharedPreferences("match_toss", MODE_PRIVATE)
                val key = buildTossKey() ?: return@setThrottledClick
                val winner = LotteryPicker.pick(team1, team2)
                // commit is used instead of apply so a failed write is seen at once, and the
                // dialog is not shown with a result that was not stored.
                if (!prefs.edit().putLong(key, winner).commit()) {
                    showToast("抽签结果保存失败，请重试")
                    return@setThrottledClick
                }
                updateTossButton()
                showDialog(
                    CoinTossDialog(
                        this,
                        DisplayController.nameOrFallback(planModel.team1?.teamName, "蓝方"),
                        DisplayController.nameOrFallback(planModel.team2?.teamName, "橙方"),
                        winner == team1
                    ) { updateTossButton() }
                )
            }
        }
    }

    private fun bindCourtButtons() {
        mBinding.btnPointPlusLeft.setThrottledClick { changePoint(CourtSide.LEFT, 1) }
        mBinding.btnPointPlusRight.setThrottledClick { changePoint(CourtSide.RIGHT, 1) }
        mBinding.tvChangeCourt.setThrottledClick {
            // Before the start in active mode, the switch is only a local display toggle, which
            // startMatchNow later sends; during play it becomes a SWITCH_COURT command, and in
            // non-active mode the snapshot's teams are swapped.
            if (isPlanActive() && planModel.playStatus == EventStatusLabels.READY) {
                val session = getCurrentScoringSession() ?: return@setThrottledClick
                session.toggleCourtSwitched()
                refreshScoreboardNow()
            } else if (isPlanActive()) {
                sendControllerRequestRaw("STATE_ADJUST", adjustment = "SWITCH_COURT")
            } else {
                mutateSnapshot { SnapshotUpdater.swapTeams(it) }
            }
        }
    }

    private fun bindGameButtons() {
        mBinding.btnEndGame.setThrottledClick {
            // The prompt switches to the win text when either team is exactly one point short of
            // winCondition, e.g. winCondition 11 with a team on 10.
            val isBlueWin = planModel.winCondition == (planModel.team2?.point ?: 0) + 1
            val isOrangeWin = planModel.winCondition == (planModel.team1?.point ?: 0) + 1
            var text = ResUtils.getString(R.string.match_end_hit)
            if (isBlueWin || isOrangeWin) {
                text = ResUtils.getString(R.string.match_end_win_hit)
            }
            showConfirmDialog(
                { requestSettlement(buildControllerRequest(presenter.getEndRoundAction())) },
                text)
        }
        mBinding.btnStartGame.setThrottledClick {
            // Checks run in order. Active mode goes to startMatchNow; otherwise a serve seat, a
            // network connection, no unsynced setup (which also triggers a sync) and idle control
            // are required before the start action is sent and the page reloaded.
            when {
                isPlanActive() -> startMatchNow()
                planModel.resolvedServeSeat() == null -> showToast("请先设置发球人")
                !isNetworkConnected() -> TopHintToast.showToast(R.string.match_venue_start_requires_online)
                coordinator.isPending -> {
                    showToast("赛前设置正在同步，请稍后再开始")
                    syncWithServer()
                }
                !planModel.hasController || busy -> Unit
                else -> {
                    presenter.sendController(buildControllerRequest(presenter.getStartAction())) { ok ->
                        if (ok) presenter.loadGameSitePlanDetail(sportId, planId)
                    }
                }
            }
        }
        mBinding.btnLeftGiveUp.setThrottledClick {
            // The team id is looked up from planModel at click time, so it follows any court swap
            // made before the prompt.
            val teamId = MatchPlayHelper.getSideTeamId(planModel, CourtSide.LEFT)
            showConfirmDialog(
                { requestSettlement(buildControllerRequest(presenter.getGiveUpAction(), teamId)) },
                ResUtils.getString(R.string.match_give_up_hit))
        }
        mBinding.btnRightGiveUp.setThrottledClick {
            val teamId = MatchPlayHelper.getSideTeamId(planModel, CourtSide.RIGHT)
            showConfirmDialog(
                { requestSettlement(buildControllerRequest(presenter.getGiveUpAction(), teamId)) },
                ResUtils.getString(R.string.match_give_up_hit))
        }
    }

    /**
     * Marks the state ready so heartbeats may start, then chooses between the server model and an
     * unsent local snapshot.
     */
    private fun applyPlanModel(model: MatchPlanViewModel) {
        snapshotReady = true
        // Only a dirty stored snapshot counts, and only while the coordinator still reports
        // pending work.
        val pending = snapshotStore.load(sportId, planId)?.takeIf { it.dirty }
        if (coordinator.isPending && pending != null) {
            // Keep the unsent local snapshot on top of the server data
            val hasController = model.hasController
            planModel = model
            model.applySnapshot(pending.state)
            if (!hasController) {
                scoringSession = null
            }
            planModel.hasController = hasController
            snapshot = pending.state
            setSyncStatus(
                if (hasController) SyncStatus.PENDING else SyncStatus.OTHER_JUDGE,
                model.controllerName)
        } else {
            planModel = model
            // If the model cannot be turned into a snapshot, snapshot becomes null and local edits
            // stay disabled until a later update succeeds.
            snapshot = runCatching { model.toSnapshot(sportId) }.getOrNull()
            setSyncStatus(
                if (model.hasController) SyncStatus.SYNCED else SyncStatus.OTHER_JUDGE,
                model.controllerName)
        }
        updateHeaderTitle()
        if (visible) startHeartbeat()
    }

    /**
     * Non-active edit path. The transform may return null to cancel; otherwise the result becomes
     * the local state, is handed to the coordinator and is pushed to the server immediately.
     */
    private fun mutateSnapshot(transform: (MatchGameSnapshot) -> MatchGameSnapshot?) {
        if (!scoringEnabled || isPlanActive() || !planModel.hasController || busy) return
        val current = snapshot ?: return
        val next = transform(current) ?: return
        snapshot = next
        coordinator.submit(next)
        planModel.applySnapshot(next)
        updateHeaderTitle()
        setSyncStatus(SyncStatus.PENDING)
        syncWithServer()
    }

    private fun setHasController(has: Boolean) {
        // Repeated heartbeats reporting the same control state cause no redraw.
        if (planModel.hasController == has) return
        if (!has) {
            scoringSession = null
        }
        planModel.hasController = has
        updateButtonVisibility()
        updateServeInfo()
    }

    /**
     * Handles loss of control: any held settlement is discarded, the signature dialog is
     * re-enabled unless a request is running, and the server is told to release only if this
     * device believed it held control.
     */
    private fun handleGiveUpPlaceholder(name: String?) {
        val hadController = planModel.hasController
        pendingGameOver = null
        if (!busy) judgeDialog?.setBusy(false)
        // Blank names are stored as null so the status falls back to the generic other-judge text.
        judgeName = name?.trim()?.takeIf(String::isNotEmpty)
        setHasController(false)
        setSyncStatus(SyncStatus.OTHER_JUDGE, judgeName)
        if (hadController) presenter.releaseController(GamePlanHeartbeatRequest(sportId, planId))
    }

    private fun handleHeartbeatPlaceholder(response: GamePlanHeartbeatResponse) {
        if (!response.hasController) {
            handleGiveUpPlaceholder(response.controllerName)
            return
        }
        // True when this device has just gained control; only then is the page reloaded, to pick
        // up state the other judge may have changed.
        val takenOverController = !planModel.hasController
        judgeName = null
        setHasController(true)
        if (takenOverController) {
            setSyncStatus(if (coordinator.isPending) SyncStatus.PENDING else SyncStatus.SYNCED)
            presenter.loadGameSitePlanDetail(sportId, planId)
        }
        // After a heartbeat confirms control, whichever queue belongs to the current mode is
        // flushed.
        if (isPlanActive()) sendPendingRequest()
        else if (coordinator.isPending) syncWithServer()
    }

    /**
     * The held request is cleared before running, so a failure path inside cannot run it twice.
     */
    private fun runPendingRequest() {
        val request = pendingGameOver ?: return
        pendingGameOver = null
        executeControllerRequest(request)
    }

    private fun executeControllerRequest(request: GamePlanControllerRequest) {
        if (busy) return
        val current = snapshot
        if (current == null) {
            judgeDialog?.setBusy(false)
            return
        }
        // Settlement is attempted only with control and an unfinished local state; every other
        // case just re-enables the signature dialog.
        if (planModel.hasController && current.status != EventStatusLabels.FINISHED) {
            val confirmation = request.confirmation
            // A signature covers the state it was given for. If the score moved since signing,
            // e.g. signed at 11:9 but now 11:10, the judge must sign again.
            if (confirmation != null &&
                !MatchRules.sameState(confirmation.state.toSnapshot(sportId), current)
            ) {
                judgeDialog?.refreshSummary(current)
                judgeDialog?.setBusy(false)
                showToast("比分已变化，请重新确认签名")
                return
            }
            // A match-ending action without a signature opens the confirmation dialog, whose
            // callback attaches the signature and re-enters requestSettlement.
            if (MatchRules.isMatchOver(request.action, current) && confirmation == null) {
                if (judgeDialog?.isShowing == true) return
                // Only a give-up passes its team id to the dialog; other endings pass null.
                val teamId = if (request.action == presenter.getGiveUpAction()) request.teamId else null
                val dialog = ScoreConfirmDialog(this, current, teamId) { signed ->
                    request.confirmation = signed
                    requestSettlement(request)
                }
                dialog.setOnDismissListener {
                    if (judgeDialog == dialog) judgeDialog = null
                }
                dialog.show()
                judgeDialog = dialog
                return
            }
            // In active mode the request becomes a queued command: a give-up becomes END_MATCH
            // with its team id sent as giveUpSideId, and anything else becomes END_SEGMENT.
            if (isPlanActive()) {
                sendControllerRequestRaw(
                    if (request.action == presenter.getGiveUpAction()) "END_MATCH" else "END_SEGMENT",
                    winnerTeamId = if (request.action == presenter.getGiveUpAction()) request.teamId else null,
                    confirmation = confirmation)
                return
            }
            busy = true
            presenter.sendController(request) { ok ->
                busy = false
                judgeDialog?.setBusy(ok)
                if (!ok) return@sendController
                // After a successful settlement the stored local snapshot is cleared, so
                // restoreLocalSnapshot will not bring back the old segment.
                snapshotStore.clear(sportId, planId)
                // A finished segment starts the next one at 0:0
                snapshot = snapshot?.copy(
                    team1 = requireNotNull(snapshot).team1.copy(point = 0),
                    team2 = requireNotNull(snapshot).team2.copy(point = 0))
                snapshot?.let { planModel.applySnapshot(it) }
                updateHeaderTitle()
                setSyncStatus(SyncStatus.SYNCED)
                presenter.loadGameSitePlanDetail(sportId, planId)
            }
            return
        }
        judgeDialog?.setBusy(false)
    }

    /**
     * Entry point for every settlement (end round, give up, more actions, signed confirmation).
     * Nothing starts while a request is in flight or already held.
     */
    private fun requestSettlement(request: GamePlanControllerRequest) {
        if (busy || pendingGameOver != null) return
        if (planModel.hasController && planModel.playStatus != EventStatusLabels.FINISHED) {
            val online = isNetworkConnected()
            if (!online) {
                judgeDialog?.setBusy(false)
                TopHintToast.showToast(R.string.match_venue_settlement_requires_online)
                return
            }
            if (isPlanActive()) {
                // In active mode settlement waits for an empty queue and no page load, and the
                // click is dropped rather than held otherwise.
                if (commands.peek() == null && !loading) {
                    executeControllerRequest(request)
                }
                return
            }
            // In non-active mode the gate weighs unsynced changes against connectivity. SYNC_FIRST
            // holds the request until syncWithServer drains, so the server settles the latest
            // score.
            when (MatchGameSettlementGate(coordinator.isPending, online).decide()) {
                SettlementAction.EXECUTE -> executeControllerRequest(request)
                SettlementAction.SYNC_FIRST -> {
                    pendingGameOver = request
                    syncWithServer()
                }
                SettlementAction.BLOCK_OFFLINE ->
                    TopHintToast.showToast(R.string.match_venue_settlement_requires_online)
            }
            return
        }
        judgeDialog?.setBusy(false)
    }

    private fun isNetworkConnected(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info: NetworkInfo? = manager.activeNetworkInfo
        return info != null && info.isConnected
    }

    /**
     * Reloads the score-process page and then runs the optional callback. A newer call makes older
     * answers return early without touching loading or running their callbacks.
     */
    private fun syncThenRun(after: (() -> Unit)? = null) {
        val id = ++requestCount
        loading = true
        updateControlsEnabled()
        presenter.scoreProcess(ScoreProcessQuery(sportId, planId)) { page, error ->
            // Ignore answers of requests that were superseded
            if (id != requestCount) return@scoreProcess
            loading = false
            if (page != null) {
                planInfo = page
                scoringEnabled = true
                // In active mode the server's round state replaces the local snapshot and the
                // model, and the heartbeat is started if the screen is visible.
                if (isPlanActive()) {
                    page.state?.round?.toSnapshot(sportId)?.let {
                        snapshot = it
                        planModel.applySnapshot(it)
                    }
                    snapshotReady = true
                    refreshScoreboardNow()
                    if (visible) startHeartbeat()
                }
            } else if (error != null) {
                showToast(error)
            }
            // The callback runs after a failed load too, so onData still applies the plan model
            // when the page could not be fetched.
            after?.invoke()
            updateControlsEnabled()
        }
    }

    private fun isPlanActive(): Boolean {
        // A missing page counts as not active, so the screen starts in local-snapshot mode until
        // the first page arrives.
        return listOf("AVAILABLE", "RECORDED").contains(planInfo?.mode)
    }

    private fun getCurrentScoringSession(): DisplayController? {
        val info = planInfo ?: return null
        // A session exists only in the READY and BETWEEN phases; in every other phase callers get
        // null and skip local display edits.
        if (!listOf("READY", "BETWEEN").contains(info.phase)) return null
        val server = info.state?.round?.toSnapshot(sportId) ?: return null
        // Keeps the existing session while it still matches the server state and version, so local
        // toggles survive repeated calls; a new server version discards them.
        if (scoringSession?.matches(server, info.stateVersion) != true) {
            scoringSession = DisplayController(server, info.stateVersion, info.courtSwitched)
        }
        return scoringSession
    }

    /**
     * One-off heartbeat used to re-check control after a sync rejection or when the realtime feed
     * shows no controller.
     */
    private fun sendHeartbeat() {
        presenter.startHeartbeat(GamePlanHeartbeatRequest(sportId, planId)) { result ->
            when (result) {
                is GamePlanHeartbeatResult.Success -> handleHeartbeatPlaceholder(result.data)
                is GamePlanHeartbeatResult.BusinessFailure -> result.message?.let { showToast(it) }
                GamePlanHeartbeatResult.Empty, GamePlanHeartbeatResult.NetworkFailure -> Unit
            }
        }
    }

    private fun startHeartbeat() {
        if (pollingStarted) return
        pollingStarted = true
        // Repeating heartbeat; it shares its result handling with sendHeartbeat, and network
        // failures and empty answers are silently skipped.
        presenter.startPolling(GamePlanHeartbeatRequest(sportId, planId)) { result ->
            when (result) {
                is GamePlanHeartbeatResult.Success -> handleHeartbeatPlaceholder(result.data)
                is GamePlanHeartbeatResult.BusinessFailure -> result.message?.let { showToast(it) }
                GamePlanHeartbeatResult.Empty, GamePlanHeartbeatResult.NetworkFailure -> Unit
            }
        }
    }

    private fun updateTossButton() {
        val tossWinnerId = readTossWinner()
        val showToss = planModel.hasController && planModel.playStatus == EventStatusLabels.READY
        mBinding.btnToss.visibility = if (showToss) View.VISIBLE else View.GONE
        // The label names the stored toss winner or, with no valid stored result, invites a first
        // draw.
        mBinding.btnToss.text = tossWinnerId?.let { "${teamLabel(it)}先选 · 重新抽签" }
            ?: "赛前抽签 · 决定先选方"
    }

    private fun readTossWinner(): Long? {
        val key = buildTossKey() ?: return null
        val prefs = getSharedPreferences("match_toss", MODE_PRIVATE)
        // The contains check is needed because getLong would return the 0 default for a missing
        // key.
        if (!prefs.contains(key)) return null
        val winner = prefs.getLong(key, 0L)
        // A stored winner is accepted only if it is still one of the two current teams, so a
        // changed lineup shows no stale result.
        return winner.takeIf { it == planModel.team1?.teamId || it == planModel.team2?.teamId }
    }

    private fun buildTossKey(): String? {
        val team1 = planModel.team1?.teamId ?: return null
        val team2 = planModel.team2?.teamId ?: return null
        if (team1 == team2) return null
        // Ordering the ids with min and max makes the key independent of team order, e.g. teams 9
        // and 4 in sport 2, plan 30 give "2_30_4_9".
        return "${sportId}_${planId}_${minOf(team1, team2)}_${maxOf(team1, team2)}"
    }

    private fun teamLabel(winner: Long): String {
        val isTeam1 = winner == planModel.team1?.teamId
        val team = if (isTeam1) planModel.team1 else planModel.team2
        return DisplayController.nameOrFallback(team?.teamName, if (isTeam1) "蓝方" else "橙方")
    }

    private fun updateServeInfo() {
        // Seat indices 0 and 1 are team1's first and second seats, 2 and 3 are team2's; any other
        // value means no server is set.
        val seatIndex = planModel.resolvedServeSeat()
        mBinding.ivServe.visibility = View.GONE

        val nextServeText = StringBuilder("下一分发球：")
        val nextServeName = when (seatIndex) {
            0 -> planModel.team1?.seats?.getOrNull(0)
            1 -> planModel.team1?.seats?.getOrNull(1)
            2 -> planModel.team2?.seats?.getOrNull(0)
            3 -> planModel.team2?.seats?.getOrNull(1)
            else -> null
        }
        if (nextServeName != null) {
            // The displayed name comes from the page's member-name map and falls back to the raw
            // seat value.
            nextServeText.append(planInfo?.state?.memberNames?.get(nextServeName) ?: nextServeName)
        } else {
            nextServeText.append("未设置")
        }

        mBinding.tvNextServe.text = nextServeText.toString()
        mBinding.ivServeMarker.visibility =
            if (seatIndex != null && planModel.playStatus in 0..1) View.VISIBLE else View.GONE

        // 布局完成测量后再读取球桌的边界
        mBinding.ivTable.post {
            refreshScoreboardHelper(seatIndex)
        }
    }

    /**
     * Places the four seat labels and the serve marker relative to the table view, inset by 22dp
     * horizontally and 18dp vertically.
     */
    private fun refreshScoreboardHelper(seatIndex: Int?) {
        val table = mBinding.ivTable

        val margin = 22 * resources.displayMetrics.density
        val topOffset = 18 * resources.displayMetrics.density

        // 横向坐标因子：左方 0.25，右方 0.75
        val seatsView = listOf(
            mBinding.tvSeat1,
            mBinding.tvSeat2,
            mBinding.tvSeat3,
            mBinding.tvSeat4
        )

        for (i in seatsView.indices) {
            val tv = seatsView[i]
            // Seats 0 and 3 sit on the upper quarter line and 1 and 2 on the lower, so the order
            // runs top-left, bottom-left, bottom-right, top-right.
            val fraction = if (listOf(0, 3).contains(i)) 0.25f else 0.75f
            val xFactor = if (i < 2) 0.25f else 0.75f
            // Centers each label on its point, e.g. a 400px wide table at density 2 gives a 44px
            // inset, and seat 0's center lands at table.left + 44 + 312 × 0.25 = table.left + 122.
            tv.x = table.left + margin + (table.width.toFloat() - margin * 2) * xFactor - tv.width / 2f
            tv.y = table.top + topOffset + (table.height.toFloat() - topOffset * 2) * fraction - tv.height / 2f
        }

        // 发球角标覆盖在球桌上发球人所在的四分之一区域
        val ivMarker = mBinding.ivServeMarker
        val params = ivMarker.layoutParams as ConstraintLayout.LayoutParams

        val leftPadding = (22 * resources.displayMetrics.density).toInt()
        val topPadding = (18 * resources.displayMetrics.density).toInt()

        // 宽度改为桌面的一半，高度改为一半
        params.width = (table.width - leftPadding * 2) / 2
        params.height = (table.height - topPadding * 2) / 2

        // 根据发球人所在半场决定水平位置
        var leftOffset = leftPadding
        // This and the vertical check below use the same seat layout as the labels, so the marker
        // covers the server's quarter, e.g. seat 2 moves it right and down.
        if (listOf(2, 3).contains(seatIndex)) {
            leftOffset += params.width // 放到右半边
        }

        // 根据发球人所在位置决定垂直位置
        var topOffsetMarker = topPadding
        if (listOf(1, 2).contains(seatIndex)) {
            topOffsetMarker += params.height // 放到下半边
        }

        params.leftMargin = table.left + leftOffset
        params.topMargin = table.top + topOffsetMarker

        ivMarker.layoutParams = params
    }

    /**
     * Renders the status in the header subtitle. Only SYNCED uses the fixed color; every other
     * state uses the danger color.
     */
    private fun setSyncStatus(status: SyncStatus, name: String? = null) {
        val label = when (status) {
            SyncStatus.SYNCED -> getString(R.string.match_venue_sync_synced)
            SyncStatus.PENDING -> getString(R.string.match_venue_sync_pending)
            SyncStatus.SYNCING -> getString(R.string.match_venue_syncing)
            SyncStatus.OTHER_JUDGE -> {
                val trimmed = name?.trim()?.takeIf(String::isNotEmpty)
                // Showing the other-judge state also records the trimmed name, or null when it is
                // blank.
                judgeName = trimmed
                getString(
                    R.string.match_venue_other_judge,
                    trimmed ?: getString(R.string.match_venue_other_judge_fallback))
            }
        }
        mBinding.headerView.mBinding.subTitle.apply {
            text = label
            setTextColor(
                if (status == SyncStatus.SYNCED) Color.parseColor("#168B44")
                else ResUtils.getColor(R.color.match_venue_danger))
            setVisibleOrGone(true)
        }
    }

    private fun openScoreProcess() {
        val title = "${planModel.team1?.teamName ?: "蓝方"} · ${planModel.team2?.teamName ?: "橙方"}"
        // The history dialog pages through the same presenter call that syncThenRun uses.
        ScoreHistoryDialog(this, sportId, planId, title) { query, callback ->
            presenter.scoreProcess(query, callback)
        }.show()
    }

    /**
     * Opens serve and seat setup only when control is held, play has not finished, and nothing is
     * loading, queued, in flight or held for settlement.
     */
    private fun openStateAdjust() {
        if (!scoringEnabled || !planModel.hasController) return
        if (planModel.playStatus !in 0..1 || loading) return
        if (commands.peek() != null || busy || pendingGameOver != null) return
        // The baseline is taken when the dialog opens; onApply compares against it to detect
        // changes made meanwhile.
        val baseline = planModel.toSnapshot(sportId)
        val page = planInfo
        val active = isPlanActive()
        val courtSwitched = page != null && page.courtSwitched
        val editable: MatchGameSnapshot = if (active) {
            if (page == null) return
            var server = page.state?.round?.toSnapshot(sportId) ?: return
            // Before the start, the dialog edits the session's visible state so earlier local
            // edits are kept; during play, a switched court is swapped so the dialog shows what
            // the judge sees.
            if (planModel.playStatus == EventStatusLabels.READY) {
                server = getCurrentScoringSession()?.getVisibleState() ?: return
            } else if (courtSwitched) {
                server = SnapshotUpdater.swapTeams(server)
            }
            // Server state carries no team names here, so they are copied from the baseline.
            server.copy(
                team1 = server.team1.copy(teamName = baseline.team1.teamName),
                team2 = server.team2.copy(teamName = baseline.team2.teamName))
        } else {
            baseline
        }
        val nameMap = page?.state?.memberNames ?: emptyMap()
        // Returns an error text for the dialog, or null when the adjustment was taken
        val onApply: (AdjustmentPlanner) -> String? = onApply@{ draft ->
            if (!planModel.hasController) {
                return@onApply "当前已无裁判控制权，请关闭后刷新"
            }
            if (!scoringEnabled || loading || commands.peek() != null || busy || pendingGameOver != null) {
                return@onApply "比赛状态正在同步，请稍后再试"
            }
            // Rejects the draft if the mode flipped or the model changed since opening, e.g. a
            // point scored by another judge.
            if (active != isPlanActive() || baseline != planModel.toSnapshot(sportId)) {
                return@onApply "比赛状态已变化，请关闭后重新调整"
            }
            if (active && page?.stateVersion != planInfo?.stateVersion) {
                return@onApply "比赛状态已变化，请关闭后重新调整"
            }
            // Before an active start, changes stay local in the session and are sent later by
            // startMatchNow.
            if (active && baseline.status == EventStatusLabels.READY) {
                getCurrentScoringSession()?.setDisplay(draft.current)
                refreshScoreboardNow()
                return@onApply null
            }
            if (!draft.hasAdjustments) return@onApply null
            if (active && !isNetworkConnected()) {
                return@onApply "网络不可用，调整已保留，请联网后确认"
            }
            if (active) {
                // Each adjustment action is serialized and enqueued as one batch; enqueueCommands
                // refuses when another command is already waiting.
                val payloads = draft.buildAdjustmentActions(requireNotNull(page).stateVersion, courtSwitched)
                    .map { Gson().toJson(it) }
                return@onApply if (commands.enqueueCommands(payloads)) {
                    sendPendingRequest()
                    null
                } else {
                    "已有待确认操作，请稍后再试"
                }
            }
            mutateSnapshot { draft.current }
            null
        }
        showDialog(ServeSetupDialog(this, editable, nameMap, onApply))
    }

    private fun updateControlsEnabled() {
        // Callbacks can reach this before initData has created the queue.
        if (!::commands.isInitialized) return
        // Controls are disabled while loading, queued, busy or before scoring is enabled, but are
        // dimmed only in the last case.
        val enabled = scoringEnabled && !loading && commands.peek() == null && !busy
        listOf<View>(
            mBinding.btnPointPlusLeft, mBinding.btnPointPlusRight, mBinding.btnStartGame,
            mBinding.btnEndGame, mBinding.btnLeftGiveUp,
            mBinding.btnRightGiveUp, mBinding.tvChangeCourt, mBinding.ivChangeSeat1,
            mBinding.ivChangeSeat2, mBinding.btnMore, mBinding.btnSelectVenue,
            mBinding.btnSelectPlayBall, mBinding.btnToss,
        ).forEach { view ->
            view.isEnabled = enabled
            view.alpha = if (scoringEnabled) 1f else 0.45f
        }

        mBinding.btnUndoPoint.visibility = if (planModel.hasController) View.VISIBLE else View.GONE
        mBinding.btnUndoPoint.text = "撤回上一分"
        // Undo is usable only in active mode, with control, a server-supplied undo target and
        // otherwise enabled controls.
        val hasUndoNode = isPlanActive() && scoringEnabled && planModel.hasController &&
                planInfo?.undoEventId != null
        mBinding.btnUndoPoint.isEnabled = hasUndoNode && enabled
        mBinding.btnUndoPoint.alpha = if (hasUndoNode) 1f else 0.42f
        mBinding.linearLayout.visibility =
            if (isPlanActive() || planInfo?.recordingStatus == "UNAVAILABLE") View.VISIBLE else View.GONE

        // These are hidden after updateButtonVisibility has set them, because that method calls
        // this one last.
        listOf<View>(
            mBinding.btnPointMinusLeft, mBinding.btnPointMinusRight, mBinding.tvChangeCourt,
            mBinding.ivChangeSeat1, mBinding.ivChangeSeat2
        ).forEach { it.visibility = View.GONE }

        listOf(mBinding.fourthLayout, mBinding.fifthLayout).forEach { layout ->
            val targetHeight = (126 * resources.displayMetrics.density).toInt()
            if (layout.layoutParams.height != targetHeight) {
                layout.layoutParams = layout.layoutParams.apply { height = targetHeight }
            }
        }

        mBinding.tvPointInfo.text = planInfo?.latestPoint?.let {
            "${it.serverName ?: "—"} 发球 · ${it.scoreA}:${it.scoreB}"
        } ?: if (isPlanActive()) "暂无比分过程" else "该场暂无逐分记录"
        // Any recorded events override the latest-point text with the head-judge edit label.
        if (!planInfo?.events.isNullOrEmpty()) {
            mBinding.tvPointInfo.text = "主裁判修改 · 查看比分过程"
        }
    }

    private fun updateTitle() {
        val ended = planModel.playStatus == EventStatusLabels.FINISHED
        mBinding.headerView.setTitle(
            if (ended) getString(R.string.match_venue_finished) else "第${planModel.curRoundIndex + 1}局")
        mBinding.clTeamSummary.setBackgroundResource(
            if (ended) R.drawable.match_bg_venue_team_summary_ended
            else R.drawable.match_bg_venue_team_summary)
        // The give-up line appears only for a finished match; the summary grows from 70dp to 90dp
        // to fit it.
        val giveUpName = MatchPlayHelper.getGiveUpTeamName(planModel).takeIf { ended }
        mBinding.tvGiveUpStatus.apply {
            text = giveUpName?.let { getString(R.string.match_venue_give_up_status, it) }
            setVisibleOrGone(giveUpName != null)
        }
        val summaryParams = mBinding.clTeamSummary.layoutParams
        summaryParams.height = ((if (giveUpName == null) 70 else 90) * resources.displayMetrics.density).toInt()
        mBinding.clTeamSummary.layoutParams = summaryParams
    }

    /**
     * Central redraw from planModel: scores, win badge, buttons, seats, serve info and control
     * states, plus the signature dialog's summary when a snapshot exists.
     */
    private fun updateHeaderTitle() {
        val scoreSnapshot = snapshot
        if (scoreSnapshot != null) {
            judgeDialog?.refreshSummary(scoreSnapshot)
        }
        updateTitle()

        mBinding.tvTeam1Label.text = DisplayController.nameOrFallback(planModel.team1?.teamName, "蓝方")
        mBinding.tvTeam1Wins.text = "${planModel.team1?.winRoundSize ?: 0}"
        mBinding.tvTeam1Score.text = "${planModel.team1?.point ?: 0}"
        mBinding.tvTeam2Label.text = DisplayController.nameOrFallback(planModel.team2?.teamName, "橙方")
        mBinding.tvTeam2Wins.text = "${planModel.team2?.winRoundSize ?: 0}"
        mBinding.tvTeam2Score.text = "${planModel.team2?.point ?: 0}"
        val param = mBinding.ivWin.layoutParams as ConstraintLayout.LayoutParams
        mBinding.ivWin.setVisibleOrGone(true)
        param.leftToLeft = ConstraintLayout.LayoutParams.UNSET
        param.rightToRight = ConstraintLayout.LayoutParams.UNSET
        // The win badge is anchored to the winner's side and hidden when winTeamId matches neither
        // team.
        if (planModel.team1?.teamId == planModel.winTeamId) {
            param.leftToLeft = R.id.iv_bg_left
        } else if (planModel.team2?.teamId == planModel.winTeamId) {
            param.rightToRight = R.id.iv_bg_right
        } else {
            mBinding.ivWin.setVisibleOrGone(false)
        }
        mBinding.ivWin.layoutParams = param
        updateButtonVisibility()
        updateSeats()
        updateServeInfo()
        updateControlsEnabled()
    }

    private fun refreshScoreboardNow() {
        getCurrentScoringSession()?.getVisibleState()?.let {
            // Forces READY onto the session's visible state so local pre-start edits display as a
            // not-yet-started match.
            planModel.applySnapshot(it.copy(status = EventStatusLabels.READY))
        }
        updateHeaderTitle()
    }

    private fun restoreLocalSnapshot(): Boolean {
        val pending = snapshotStore.load(sportId, planId)?.takeIf { it.dirty } ?: return false
        // Returns false without touching the screen when the stored snapshot cannot be applied.
        if (!ScoreSnapshotApplier.applyPendingSnapshot(planModel, pending)) return false
        snapshot = pending.state
        snapshotReady = true
        setSyncStatus(SyncStatus.PENDING)
        updateHeaderTitle()
        return true
    }

    /**
     * Commands leave the queue strictly one at a time. With no result and no error, the command
     * stays queued and the status label becomes a manual retry button. With a result it is
     * completed; with only an error it is discarded. The queue then drains recursively, and once
     * it is empty the status shows as synced and the page is reloaded.
     */
    private fun sendPendingRequest() {
        if (!isPlanActive()) return
        // poll receives the connectivity flag and returns null when nothing should be sent now.
        val json = commands.poll(isNetworkConnected()) ?: return
        val command = Gson().fromJson(json, ScoreCommand::class.java)
        updateControlsEnabled()
        setSyncStatus(SyncStatus.SYNCING)
        presenter.scoreAction(command) { result, error ->
            if (result == null && error == null) {
                // No answer: keep the command and let the judge retry
                commands.acknowledge()
                setSyncStatus(SyncStatus.PENDING)
                mBinding.headerView.mBinding.subTitle.apply {
                    text = "待确认 · 重试"
                    isEnabled = true
                    setOnClickListener { sendPendingRequest() }
                }
                judgeDialog?.setBusy(false)
            } else {
                if (result != null) {
                    commands.dropHead()
                } else {
                    commands.dropHead()
                }
                judgeDialog?.setBusy(result != null)
                if (error != null) {
                    // Rejected state adjustments get an extra hint to check the current server and
                    // seats.
                    showToast(if (command.action == "STATE_ADJUST") "$error；请核对当前发球与站位" else error)
                }
                if (commands.peek() != null) {
                    sendPendingRequest()
                } else {
                    setSyncStatus(SyncStatus.SYNCED)
                    // Once the queue is empty the page reloads, so the new stateVersion and undo
                    // target are used by the next command.
                    syncThenRun()
                }
            }
            updateControlsEnabled()
        }
    }

    private fun sendControllerRequestRaw(
        action: String,
        teamId: Long? = null,
        targetId: Long? = null,
        adjustment: String? = null,
        serveSeat: Int? = null,
        setup: ScoreCommand.Setup? = null,
        winnerTeamId: Long? = null,
        confirmation: GamePlanConfirmation? = null,
    ) {
        // Every command carries the page's stateVersion; nothing is sent before a page exists,
        // while loading, without control or while another command waits.
        val info = planInfo ?: return
        if (!scoringEnabled || !isPlanActive() || loading || !planModel.hasController) return
        if (commands.peek() != null) return
        if (!isNetworkConnected()) {
            showToast("网络不可用，联网后再计分")
            return
        }
        val command = ScoreCommand(
            sportId, planId, info.stateVersion, action,
            scoringSideId = teamId,
            targetEventId = targetId,
            adjustment = adjustment,
            serveIndex = serveSeat,
            setup = setup,
            giveUpSideId = winnerTeamId,
            confirmation = confirmation,
            confirmationResultVersion = if (confirmation != null) 1L else null)
        // enqueueJson refusing the command means nothing is sent and the click is dropped.
        if (commands.enqueueJson(Gson().toJson(command))) {
            sendPendingRequest()
        }
    }

    private fun updateSeats() {
        bindSeat(mBinding.tvSeat1, MatchPlayHelper.getSeatNameAt(planModel.team1?.seats, 0), 0)
        bindSeat(mBinding.tvSeat2, MatchPlayHelper.getSeatNameAt(planModel.team1?.seats, 1), 1)
        bindSeat(mBinding.tvSeat3, MatchPlayHelper.getSeatNameAt(planModel.team2?.seats, 0), 2)
        bindSeat(mBinding.tvSeat4, MatchPlayHelper.getSeatNameAt(planModel.team2?.seats, 1), 3)
    }

    private fun bindSeat(view: TextView, seat: String?, index: Int) {
        val label = MatchPlayHelper.formatNameWithSeat(seat, index)
        view.text = seat?.let { planInfo?.state?.memberNames?.get(it) ?: it }
        // Visibility follows the formatted label, while the text comes from the member-name map or
        // the raw seat value.
        view.visibility = if (label == null) View.INVISIBLE else View.VISIBLE
    }

    private fun updateButtonVisibility() {
        val start = MatchPlayHelper.isActive(
            planModel.hasController,
            planModel.playStatus
        )
        // True for the controlling judge before the start; it shows the start button and keeps the
        // setup buttons visible.
        val gameEnd = planModel.hasController && planModel.playStatus == EventStatusLabels.READY
        val pameControlsCourt = if (start) View.VISIBLE else View.INVISIBLE
        listOf<View>(
            mBinding.btnSelectVenue, mBinding.btnSelectPlayBall, mBinding.btnPointPlusLeft,
            mBinding.btnPointMinusLeft, mBinding.btnPointPlusRight, mBinding.btnPointMinusRight,
            mBinding.tvChangeCourt, mBinding.ivChangeSeat1, mBinding.ivChangeSeat2
        ).forEach { it.visibility = pameControlsCourt }
        listOf(mBinding.btnSelectVenue, mBinding.btnSelectPlayBall).forEach {
            it.visibility = if (start || gameEnd) View.VISIBLE else View.INVISIBLE
        }
        updateTossButton()
        // The give-up buttons are always hidden here; give-up remains reachable through their
        // click handlers only if made visible elsewhere.
        mBinding.btnLeftGiveUp.visibility = View.GONE
        mBinding.btnRightGiveUp.visibility = View.GONE
        mBinding.btnStartGame.visibility = if (gameEnd) View.VISIBLE else View.INVISIBLE
        mBinding.btnEndGame.visibility = pameControlsCourt
        updateControlsEnabled()
    }

    /**
     * Sends the pre-start setup in active mode: seats and serve seat from the session's display,
     * plus a court switch if the local toggle differs from the server's.
     */
    private fun startMatchNow() {
        val info = planInfo ?: return
        if (!scoringEnabled || loading || !planModel.hasController) return
        if (commands.peek() != null || busy) return
        val session = getCurrentScoringSession() ?: return
        val serveSeat = session.currentServeIndex()
        if (serveSeat == null) {
            showToast("请先设置发球人")
            return
        }
        if (!isNetworkConnected()) {
            showToast("网络不可用，联网后再开赛")
            return
        }
        val setupSnapshot = session.getDisplay()
        val batch = mutableListOf(
            ScoreCommand(
                sportId, planId, info.stateVersion, "SETUP",
                setup = ScoreCommand.Setup(setupSnapshot.team1.seats, setupSnapshot.team2.seats, serveSeat)))
        if (session.isCourtSwitched != info.courtSwitched) {
            batch.add(
                ScoreCommand(sportId, planId, info.stateVersion + 1L, "STATE_ADJUST", adjustment = "SWITCH_COURT"))
        }
        if (commands.enqueueCommands(batch.map { Gson().toJson(it) })) {
            sendPendingRequest()
        }
    }

    /**
     * Non-active push of the next unsent revision; takeUnsent returning null ends the chain.
     */
    private fun syncWithServer() {
        if (!scoringEnabled || isPlanActive()) return
        if (!planModel.hasController) return
        val pending = coordinator.takeUnsent() ?: return
        setSyncStatus(SyncStatus.SYNCING)
        presenter.syncGameState(GamePlanStateSyncRequest(pending.clientRevision, pending.state)) { result ->
            when (result) {
                is GamePlanStateSyncResult.Success -> {
                    coordinator.onAck(pending.clientRevision, true)
                    // Server state is adopted only when no later local revision is waiting, so
                    // newer local edits are not overwritten.
                    if (!coordinator.isPending) {
                        snapshot = result.data.state.toSnapshot(sportId)
                        planModel.applySnapshot(requireNotNull(snapshot))
                        updateHeaderTitle()
                        setSyncStatus(SyncStatus.SYNCED)
                    }
                    // Recurses to send any revision submitted while this one was in flight.
                    syncWithServer()
                    // A held settlement runs only after the chain has fully drained.
                    if (!coordinator.isPending) {
                        runPendingRequest()
                    }
                }
                // A missing answer keeps the local change marked pending and drops any held
                // settlement.
                GamePlanStateSyncResult.Empty, GamePlanStateSyncResult.NetworkFailure -> {
                    coordinator.onAck(pending.clientRevision, false)
                    pendingGameOver = null
                    judgeDialog?.setBusy(false)
                    setSyncStatus(SyncStatus.PENDING)
                }
                is GamePlanStateSyncResult.BusinessFailure -> {
                    coordinator.onAck(pending.clientRevision, false)
                    pendingGameOver = null
                    judgeDialog?.setBusy(false)
                    setSyncStatus(SyncStatus.PENDING)
                    result.message?.let { showToast(it) }
                    // A business rejection also re-checks control, since it may mean another judge
                    // took over.
                    sendHeartbeat()
                }
            }
        }
    }

    private fun changePoint(side: CourtSide, delta: Int) {
        val team = when (side) {
            CourtSide.LEFT -> planModel.team1
            CourtSide.RIGHT -> planModel.team2
        } ?: return
        // In active mode only +1 is sent, as a SCORE command; other deltas are ignored.
        if (isPlanActive()) {
            if (delta == 1) {
                sendControllerRequestRaw("SCORE", team.teamId)
            }
            return
        }
        // Points never go below zero, e.g. 0 with delta −1 stays 0, and the edited team is matched
        // by id inside the snapshot.
        val point = (team.point + delta).coerceAtLeast(0)
        mutateSnapshot {
            if (it.team1.teamId == team.teamId) it.copy(team1 = it.team1.copy(point = point))
            else it.copy(team2 = it.team2.copy(point = point))
        }
    }

    override fun onData(data: MatchPlanViewModel) {
        planModel = data
        // The page is fetched first so isPlanActive is known; the server model is applied only in
        // non-active mode, since active mode takes its state from the page.
        syncThenRun { if (!isPlanActive()) applyPlanModel(data) }
    }

    override fun onDestroy() {
        judgeDialog?.dismiss()
        judgeDialog = null
        activeDialog?.dismiss()
        activeDialog = null
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(event: RealtimeEnvelope) {
        // Only events for this plan of the plan-info type are handled, and only while visible.
        if (!visible) return
        if (event.type != "CommandSportGamePlanInfo") return
        val data = event.data?.let { Gson().fromJson(it, RealtimeSportGamePlanData::class.java) }
            ?: return
        if (data.sportId != sportId || data.planId != planId) return
        if (isPlanActive()) {
            // In active mode an event triggers a page reload unless commands are still queued.
            if (commands.peek() == null) syncThenRun()
            return
        }
        // Local unsynced edits win over pushed data until the coordinator drains.
        if (coordinator.isPending) return
        // When the server shows no controller and this device has none, a heartbeat tries to take
        // control.
        if (data.controllerUid == null && !planModel.hasController) {
            sendHeartbeat()
        }
        if (data.status == EventStatusLabels.FINISHED) {
            presenter.releaseController(GamePlanHeartbeatRequest(sportId, planId))
            return
        }
        planModel.full(data)
        // A failed conversion leaves snapshot null, which disables local edits until the next
        // update.
        snapshot = runCatching { planModel.toSnapshot(sportId) }.getOrNull()
        updateHeaderTitle()
    }

    override fun onStart() {
        super.onStart()
        visible = true
        // Polling resumes on return only if a state was applied earlier; otherwise applyPlanModel
        // or syncThenRun starts it.
        if (snapshotReady) startHeartbeat()
    }

    override fun onStop() {
        visible = false
        // Leaving the screen stops polling, sends one final heartbeat without a result handler and
        // drops local control; a later heartbeat must grant it again.
        presenter.stopAllPolling()
        pollingStarted = false
        if (snapshotReady) {
            presenter.startHeartbeat(GamePlanHeartbeatRequest(sportId, planId)) {}
        }
        if (planModel.hasController) {
            setHasController(false)
        }
        super.onStop()
    }

    override fun isEventBusEnabled(): Boolean = true

    override fun isBackPressEnabled(): Boolean {
        return true
    }

    /**
     * Header subtitle states: settled, local changes waiting, request in flight, and control held
     * by another judge.
     */
    enum class SyncStatus { SYNCED, PENDING, SYNCING, OTHER_JUDGE }

    companion object {
        /**
         * Opens this screen through ARouter with the plan ids as long extras and a slide-in
         * transition.
         */
        fun launch(context: Context, sportId: Long, planId: Long) {
            ARouter.getInstance().build("/match/MatchVenueGameDetailActivity")
                .withLong("sport_id", sportId)
                .withLong("planId", planId)
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }
    }
}
