/*
 * Shows a grid of sites (rows) by start times (columns), with a strip of pending matches above it
 * and label lists that follow the grid's scrolling. bind expands the slots, derives the time and
 * site axes and a (siteId, startTime) slot lookup, builds an InitialScheduleState, and resets
 * scrolling. Taps on cells or pending items ask that state for an action, and dispatch refreshes
 * the views before passing the action to onAction. Both cell adapters read the current lists and
 * state through lambdas, so they see whatever bind last set without being rebuilt.
 */
package com.tordario.match.ui.initialschedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordario.match.R
import com.tordario.match.bean.response.ScheduleRankingAdminResponse
import com.tordario.match.schedule.ScheduleSlot
import com.tordario.match.schedule.SlotColumnExpander
import com.tordario.match.ui.grid.MatchJudgeGridLabelAdapter
import com.tordario.match.ui.grid.MatchJudgeGridLayoutManager

class InitialScheduleMatrixView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Null until bind runs; every tap handler and applyTeamOption return early while it is null,
     * and submit reports a failure instead.
     */
    private var state: InitialScheduleState? = null

    /**
     * Receives each dispatched action after the views have already been refreshed for it.
     */
    var onAction: ((InitialScheduleAction) -> Unit)? = null

    /**
     * Cell width and height come from dimension resources; bind later supplies the row and column
     * counts.
     */
    private val bodyLayoutManager = MatchJudgeGridLayoutManager(
        resources.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_132),
        resources.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_84),
    )

    private val timeAdapter =
        MatchJudgeGridLabelAdapter(R.layout.match_item_initial_schedule_time, R.id.tv_label) { formatTime(it) }

    private val siteAdapter =
        MatchJudgeGridLabelAdapter(R.layout.match_item_initial_schedule_site, R.id.tv_label)

    private var editable = true

    private var times: List<String> = emptyList()

    private var sites: List<Pair<Long, String>> = emptyList()

    /**
     * Keyed by (siteId, startTime); if two expanded slots share a key, associateBy keeps the last
     * one.
     */
    private var slotMap: Map<Pair<Long, String>, ScheduleSlot> = emptyMap()

    /**
     * The item count is sites × times, so 3 sites and 4 times give 12 cells; a cell with no slot,
     * or a slot with no match, yields null.
     */
    private val bodyAdapter = InitialScheduleCellAdapter(
        { sites.size * times.size },
        { position -> slotAt(position)?.let { state?.matchAt(it) } },
        { state?.selectedMatchId },
        { editable },
        ::tapBodyCell,
        ::tapEditTeam,
    )

    /**
     * Calls pendingMatches() on every access, so the count and the items follow the state after
     * each action.
     */
    private val pendingAdapter = InitialScheduleCellAdapter(
        { pendingMatches().size },
        { position -> pendingMatches().getOrNull(position) },
        { state?.selectedMatchId },
        { editable },
        ::tapPending,
        ::tapEditTeam,
    )

    private val pendingContainer: LinearLayout
    private val tvPendingTitle: TextView
    private val rvPending: RecyclerView
    private val rvTimes: RecyclerView
    private val rvSites: RecyclerView
    private val rvBody: RecyclerView

    init {
        LayoutInflater.from(context).inflate(R.layout.match_view_initial_schedule_matrix, this, true)
        pendingContainer = findViewById(R.id.pending_container)
        tvPendingTitle = findViewById(R.id.tv_pending_title)
        rvPending = findViewById(R.id.rv_pending)
        rvTimes = findViewById(R.id.rv_times)
        rvSites = findViewById(R.id.rv_sites)
        rvBody = findViewById(R.id.rv_body)

        rvPending.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvPending.adapter = pendingAdapter
        rvPending.itemAnimator = null

        setupLabelList(rvTimes, LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), timeAdapter)
        setupLabelList(rvSites, LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false), siteAdapter)

        rvBody.layoutManager = bodyLayoutManager
        rvBody.adapter = bodyAdapter
        rvBody.setHasFixedSize(true)
        rvBody.itemAnimator = null
        rvBody.isNestedScrollingEnabled = false
        // The labels are moved by the body's exact pixel deltas, so they stay aligned only while
        // label item sizes match the body cell size.
        rvBody.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // keep the time header and site column in step with the body grid
                if (dx != 0) {
                    rvTimes.scrollBy(dx, 0)
                }
                if (dy != 0) {
                    rvSites.scrollBy(0, dy)
                }
            }
        })
    }

    /**
     * Matches currently held by the state, or an empty list before bind.
     */
    val matches: List<ScheduleRankingAdminResponse>
        get() = state?.matches ?: emptyList()

    // label lists only follow the body grid and never take touches themselves
    private fun setupLabelList(
        view: RecyclerView,
        manager: RecyclerView.LayoutManager,
        adapter: RecyclerView.Adapter<*>,
    ) {
        view.layoutManager = manager
        view.adapter = adapter
        view.itemAnimator = null
        view.isNestedScrollingEnabled = false
        view.isHorizontalScrollBarEnabled = false
        view.isVerticalScrollBarEnabled = false
        view.addOnItemTouchListener(blockTouchListener)
    }

    /**
     * refresh runs first, so the listener sees the view already updated for the new state.
     */
    private fun dispatch(action: InitialScheduleAction) {
        refresh()
        onAction?.invoke(action)
    }

    private fun pendingMatches(): List<ScheduleRankingAdminResponse> =
        (state?.matches ?: emptyList()).filter { it.pending }

    /**
     * The title reports slot count, total matches, scheduled matches (total minus pending) and
     * pending matches; for example, 10 matches with 3 pending show 7 scheduled. A hint is appended
     * while a match is selected. Both adapters get a full rebind because one action can move a
     * match between the pending strip and the grid.
     */
    private fun refresh() {
        val pendingCount = pendingMatches().size
        val totalCount = state?.matches?.size ?: 0
        val hasSelection = state?.selectedMatchId != null
        pendingContainer.visibility = View.VISIBLE
        rvPending.visibility = if (pendingCount == 0) View.GONE else View.VISIBLE
        tvPendingTitle.text = buildString {
            append("\u5bb9\u91cf ")
            append(slotMap.size)
            append("\uff5c\u6bd4\u8d5b ")
            append(totalCount)
            append("\uff5c\u5df2\u6392 ")
            append(totalCount - pendingCount)
            append("\uff5c\u5f85\u6392 ")
            append(pendingCount)
            if (hasSelection) {
                append("\uff5c\u5df2\u9009\u4e2d\uff0c\u8bf7\u70b9\u76ee\u6807\u4f4d\u7f6e")
            }
        }
        pendingAdapter.notifyDataSetChanged()
        bodyAdapter.notifyDataSetChanged()
    }

    // body cells are laid out row by site, column by time
    private fun slotAt(position: Int): ScheduleSlot? {
        // Guards the division and modulo below against zero columns.
        if (times.isEmpty()) return null
        // With 4 times, position 9 maps to row 2, column 1.
        val row = position / times.size
        val column = position % times.size
        val site = sites.getOrNull(row) ?: return null
        val time = times.getOrNull(column) ?: return null
        return slotMap[site.first to time]
    }

    private fun tapBodyCell(position: Int) {
        val state = state ?: return
        val slot = slotAt(position) ?: return
        // A cell holding a match with a uqID selects it; an empty cell, or a match without a uqID,
        // is passed to tapSlot.
        val action = state.matchAt(slot)?.uqID?.let { state.selectMatch(it) } ?: state.tapSlot(slot)
        dispatch(action)
    }

    private fun tapEditTeam(matchId: String, side: InitialScheduleTeamSide) {
        val state = state ?: return
        dispatch(state.editTeam(matchId, side))
    }

    private fun tapPending(position: Int) {
        val state = state ?: return
        // A pending item without a uqID is ignored and nothing is dispatched.
        pendingMatches().getOrNull(position)?.uqID?.let { dispatch(state.selectMatch(it)) }
    }

    /**
     * Returns the action so the caller can inspect the outcome; before bind, a Failure with an
     * empty list is built and still dispatched.
     */
    fun submit(): InitialScheduleAction {
        val action = state?.submit()
            ?: InitialScheduleAction.Failure(emptyList(), "\u6392\u8d5b\u6570\u636e\u672a\u521d\u59cb\u5316")
        dispatch(action)
        return action
    }

    fun applyTeamOption(matchId: String, side: InitialScheduleTeamSide, option: InitialScheduleTeamOption) {
        val state = state ?: return
        dispatch(state.applyTeamOption(matchId, side, option))
    }

    fun bind(
        matches: List<ScheduleRankingAdminResponse>,
        slots: List<ScheduleSlot>,
        editable: Boolean = true,
    ) {
        this.editable = editable
        // The expanded slots feed the axes, the lookup and the state, so rows, columns and state
        // all agree.
        val expandedSlots = SlotColumnExpander.expand(slots)
        // Times keep first-seen order and are not sorted.
        times = expandedSlots.map { it.startTime }.distinct()
        sites = expandedSlots
            .distinctBy { it.siteId }
            .map { it.siteId to (it.siteName ?: "\u573a\u5730${it.siteId}") }
        slotMap = expandedSlots.associateBy { it.siteId to it.startTime }
        state = InitialScheduleState(matches, expandedSlots, editable)
        timeAdapter.setLabels(times)
        siteAdapter.setLabels(sites.map { it.second })
        bodyLayoutManager.updateGrid(sites.size, times.size, true)
        // All three lists return to the start together, so the labels stay aligned with the body's
        // new zero offset.
        rvBody.scrollToPosition(0)
        rvTimes.scrollToPosition(0)
        rvSites.scrollToPosition(0)
        refresh()
    }

    private companion object {
        val blockTouchListener = object : RecyclerView.SimpleOnItemTouchListener() {
            // Returning true intercepts every touch, so these lists ignore user gestures.
            override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean = true
        }

        // cuts "yyyy-MM-dd HH:mm..." down to "MM-dd HH:mm"
        fun formatTime(value: String): String =
            if (value.length >= 16) value.substring(5, 16) else value
    }
}
