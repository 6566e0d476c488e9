/*
 * Shows a schedule grid made of three RecyclerViews: a body laid out by a custom layout manager
 * with fixed cell sizes, a horizontal time header and a vertical site header. applyData stores the
 * site ids and time slots, hands the snapshot to the grid repository, then refreshes both label
 * adapters and the body. Scrolling starts only in the body, and its pixel deltas are forwarded to
 * the headers, which swallow touches, so all three stay aligned. refreshScoreStatus updates one
 * cell through a payload, and the scroll helpers turn row and column indices into pixels using the
 * fixed cell size.
 */
package com.tordario.match.ui.grid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordario.basic.realtime.RealtimeSportGamePlanData
import com.tordario.match.R
import com.tordario.match.databinding.MatchViewJudgeScheduleGridBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

/**
 * 赛程网格控件。
 *
 * 负责把网格数据交给 RecyclerView 展示，不负责网络和本地数据获取。
 */
class MatchJudgeScheduleGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = MatchViewJudgeScheduleGridBinding.inflate(LayoutInflater.from(context), this, true)
    private val planRepository = MatchJudgeGrid()
    /**
     * These sizes feed both the layout manager and every scroll target below, so the two must stay
     * the same values or centring will drift.
     */
    private val columnWidth = resources.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_158)
    private val rowHeight = resources.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_124)
    private val layoutManager = MatchJudgeGridLayoutManager(columnWidth, rowHeight)

    private val timeLabelAdapter = MatchJudgeGridLabelAdapter(
        layoutResId = R.layout.match_item_judge_plan_head_item_list,
        textViewId = R.id.tv_time,
        formatter = ::normalizeTimeLabel,
    )

    private val siteLabelAdapter = MatchJudgeGridLabelAdapter(
        layoutResId = R.layout.match_item_judge_grid_site,
        textViewId = R.id.tv_site,
        formatter = ::toVerticalLabel,
    )

    /**
     * onPlanClick is read at click time, so a listener assigned after construction still receives
     * clicks.
     */
    private val gridAdapter = MatchJudgeGridAdapter(planRepository) { planId -> onPlanClick?.invoke(planId) }

    /**
     * The last applied structure: applyData compares against it to decide on a scroll reset, and
     * scrollToTime and scrollToPlan index into timeSlots.
     */
    private var columnIds: List<Int> = emptyList()
    private var timeSlots: List<String> = emptyList()

    var onPlanClick: ((planId: Long) -> Unit)? = null

    /** 返回当前内存中的全部赛程。 */
    val plans: List<MatchJudgeGridPlan>
        get() = planRepository.plans()

    init {
        setupScrollList(binding.rvTimes, LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), timeLabelAdapter)
        setupScrollList(binding.rvSites, LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false), siteLabelAdapter)
        binding.rvBody.layoutManager = layoutManager
        binding.rvBody.adapter = gridAdapter
        binding.rvBody.setHasFixedSize(true)
        binding.rvBody.itemAnimator = null
        binding.rvBody.isNestedScrollingEnabled = false
        // Headers copy the body's pixel deltas instead of tracking positions, so their item widths
        // and heights must match the body cells to stay aligned.
        binding.rvBody.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dx != 0) {
                    binding.rvTimes.scrollBy(dx, 0)
                }
                if (dy != 0) {
                    binding.rvSites.scrollBy(0, dy)
                }
            }
        })
    }

    /**
     * Upward scrolling is reported only while the body's layout manager has a positive vertical
     * offset; other directions use the default check.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        if (direction < 0) {
            return layoutManager.offsetY > 0
        }
        return super.canScrollVertically(direction)
    }

    /** 清空表格和内存数据。 */
    fun reset() {
        columnIds = emptyList()
        timeSlots = emptyList()
        // The sentinel time and empty data empty the repository, so plans returns nothing
        // afterwards.
        planRepository.applySnapshot(MIN_TIME, EMPTY_DATA)
        timeLabelAdapter.setLabels(emptyList())
        siteLabelAdapter.setLabels(emptyList())
        gridAdapter.notifyDataSetChanged()
        layoutManager.setGridSize(0, 0, reset = true)
        resetScroll()
    }

    /** 应用一份完整网格数据，并按需刷新布局。 */
    fun applyData(
        timeMillis: Long,
        data: MatchJudgeGridData,
        initialScroll: Boolean = false,
    ) {
        val nextColumnIds = data.sites.map { it.siteId }
        val nextTimeSlots = data.times.toList()
        // Only site ids and time labels count as structure; new names or new cell contents with
        // the same ids and times keep the current scroll position.
        val structureChanged = columnIds != nextColumnIds || timeSlots != nextTimeSlots

        columnIds = nextColumnIds
        timeSlots = nextTimeSlots
        planRepository.applySnapshot(timeMillis, data)
        timeLabelAdapter.setLabels(nextTimeSlots)
        siteLabelAdapter.setLabels(data.sites.map { it.siteName })
        gridAdapter.notifyDataSetChanged()
        layoutManager.setGridSize(
            rowCount = data.siteCount,
            columnCount = data.timeCount,
            reset = structureChanged,
        )

        if (structureChanged) {
            resetScroll()
        }
        if (initialScroll) {
            // Posted so the jump runs after the layout pass caused by this data change.
            post { scrollToTime() }
        }
    }

    /** 只刷新单个比分状态，避免整表重绘。 */
    fun refreshScoreStatus(event: RealtimeSportGamePlanData): Boolean {
        // A null result means the event matched no cell; then nothing is redrawn and false is
        // returned.
        val update = planRepository.applyEvent(event) ?: return false
        gridAdapter.notifyItemChanged(update.position, SCORE_STATUS_PAYLOAD)
        return true
    }

    /** 标签列表只跟随表格滚动，自身拦截全部触摸。 */
    private fun setupScrollList(
        scrollView: RecyclerView,
        manager: RecyclerView.LayoutManager,
        adapter: MatchJudgeGridLabelAdapter,
    ) {
        scrollView.layoutManager = manager
        scrollView.adapter = adapter
        scrollView.isNestedScrollingEnabled = false
        scrollView.isHorizontalScrollBarEnabled = false
        scrollView.isVerticalScrollBarEnabled = false
        // One shared listener intercepts every touch, so users cannot scroll a header on its own.
        scrollView.addOnItemTouchListener(BLOCK_TOUCH_LISTENER)
    }

    /** 取空格后的时间部分，并在只有一个短横线时把它换成冒号。 */
    private fun normalizeTimeLabel(value: String): String {
        // For example, "X 09-30" keeps "09-30", which has one dash and becomes "09:30"; a value
        // with no space is kept whole, and "09:30" or "09-30-00" pass through unchanged.
        val time = value.substringAfterLast(' ', value)
        val dashCount = time.count { it == '-' }
        val needColon = dashCount == 1
        if (!needColon) {
            return time
        }
        return time.replace('-', ':')
    }

    /** 把球场名称转换成竖排文本。 */
    private fun toVerticalLabel(value: String): String {
        // Each UTF-16 unit goes on its own line, so "AB" becomes "A\nB".
        return value.toCharArray().joinToString("\n")
    }

    /** 滚动到指定场地时间格。 */
    private fun scrollToSlot(columnIndex: Int, rowIndex: Int) {
        // Centres the cell: with a width of 300 and a body of 900, column 3 gives 900 - 300 = 600;
        // the first columns clamp to 0.
        val targetX = (columnIndex * columnWidth - (binding.rvBody.width - columnWidth) / 2).coerceAtLeast(0)
        val targetY = (rowIndex * rowHeight - (binding.rvBody.height - rowHeight) / 2).coerceAtLeast(0)
        // smoothScrollBy takes deltas, so the current offsets are subtracted.
        binding.rvBody.smoothScrollBy(targetX - layoutManager.offsetX, targetY - layoutManager.offsetY)
    }

    /** 根据给定时间定位到离它最近的列。 */
    fun scrollToTime(timeMillis: Long = System.currentTimeMillis()) {
        // Only the year is taken from the target time; it fills in slot labels that carry no year.
        val year = Calendar.getInstance().apply { timeInMillis = timeMillis }.get(Calendar.YEAR)
        // Slots that fail to parse are skipped, and the nearest parsed slot by absolute difference
        // wins; column 0 is used when the list is empty or nothing parses.
        val targetIndex = timeSlots
            .mapIndexed { index, value -> index to parseTimeToMillis(value, year) }
            .filter { it.second != null }
            .minByOrNull { (_, millis) -> abs(millis!! - timeMillis) }
            ?.first
            ?: 0

        // The chosen column is not centred: index 4 with a width of 300 gives 1050, leaving half
        // of the previous column visible; scrollBy jumps without animation.
        val targetX = (targetIndex * columnWidth - columnWidth / 2).coerceAtLeast(0)
        binding.rvBody.scrollBy(targetX - layoutManager.offsetX, 0)
    }

    fun scrollToPlan(planId: Long): Boolean {
        // Positions are row-major, so with 5 time columns, index 12 maps to row 2, column 2.
        val index = planRepository.indexOfPlan(planId) ?: return false
        val columnCount = timeSlots.size
        // Guards the division and modulo below against zero columns.
        if (columnCount == 0) {
            return false
        }

        val rowIndex = index / columnCount
        val columnIndex = index % columnCount
        binding.rvBody.post {
            scrollToSlot(columnIndex, rowIndex)
        }
        return true
    }

    /** 按多种格式解析时间文本，全部失败时返回 null。A text without a year is read in [year]. */
    private fun parseTimeToMillis(value: String, year: Int): Long? {
        val patterns = listOf(
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH-mm-ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd HH-mm",
            "MM-dd HH:mm:ss",
            "MM-dd HH-mm-ss",
            "MM-dd HH:mm",
            "MM-dd HH-mm",
        )

        // Patterns are tried in order and the first successful parse wins; non-lenient mode
        // rejects out-of-range fields, and runCatching turns parse exceptions into null.
        return patterns.firstNotNullOfOrNull { pattern ->
            val withYear = pattern.startsWith("yyyy")
            runCatching {
                // Year-less patterns get "yyyy-" and the text gets "$year-" so both sides keep the
                // same shape.
                SimpleDateFormat(if (withYear) pattern else "yyyy-$pattern", Locale.getDefault()).apply {
                    isLenient = false
                }.parse(if (withYear) value else "$year-$value")?.time
            }.getOrNull()
        }
    }

    /**
     * Flings are stopped before jumping; otherwise a running fling would keep moving the lists
     * away from position 0.
     */
    private fun resetScroll() {
        binding.rvBody.stopScroll()
        binding.rvTimes.stopScroll()
        binding.rvSites.stopScroll()
        binding.rvBody.scrollToPosition(0)
        binding.rvTimes.scrollToPosition(0)
        binding.rvSites.scrollToPosition(0)
    }

    private companion object {
        /**
         * Together with EMPTY_DATA, this is what reset applies to clear the repository.
         */
        private const val MIN_TIME = Long.MIN_VALUE
        private val EMPTY_DATA = MatchJudgeGridData(
            sites = emptyList(),
            times = emptyList(),
            cells = emptyList(),
            positionByPlanId = emptyMap(),
        )
        private val BLOCK_TOUCH_LISTENER = object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
                return true
            }
        }
    }
}
