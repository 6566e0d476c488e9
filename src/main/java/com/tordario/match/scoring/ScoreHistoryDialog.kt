/*
 * Shows a dialog with the point-by-point score history of one round of a match, fetching it a page
 * at a time through the supplied fetch callback. Showing the dialog calls reset, which clears the
 * list and loads the first page. If no round is chosen yet, the first reply picks one and triggers
 * a second reset for that round. Each request captures requestToken, and reset and dismissal both
 * bump it, so a reply that arrives late is discarded. Replies are posted back through the
 * container before they touch any view. The latest page is kept in currentSnapshot, and a
 * load-more request takes its cursor and version values from it.
 */
package com.tordario.match.scoring

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import com.tordario.match.R

/**
 * The fetch callback receives a query and must answer with either a page or null plus an optional
 * message. Because the answer is re-posted through container.post, it may arrive on any thread.
 */
internal class ScoreHistoryDialog(
    context: Context,
    private val sportId: Long,
    private val planId: Long,
    private val fallbackMatchTitle: String? = null,
    private val fetch: (ScoreProcessQuery, (ScoreProcessPage?, String?) -> Unit) -> Unit,
) : Dialog(context, android.R.style.Theme_Material_Light_Dialog_NoActionBar) {

    private val textColorDark = Color.rgb(22, 36, 58)
    private val textColorGray = Color.rgb(104, 115, 134)
    private val redColor = Color.rgb(206, 48, 57)
    private val blueColor = Color.rgb(22, 118, 213)
    private val orangeColor = Color.rgb(197, 101, 0)
    private val dividerColor = Color.rgb(232, 236, 241)

    /**
     * Rounded white card that holds every section. clipToOutline trims children to the 20dp
     * corners, and the capped layout keeps the card from growing past the screen-height limit.
     */
    private val container = CappedHeightLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(dp(20), dp(12), dp(20), dp(8))
        background = createRoundedBackground(Color.WHITE, 20)
        clipToOutline = true
    }

    private val titleView = createTextView("", 14, textColorGray, false)
    private val roundsRowHost = LinearLayout(context)
    private val roundStatusView = createTextView("", 16, textColorDark, true)
    private val scoreView = createTextView("", 24, textColorDark, true)
    /**
     * Hidden until renderSnapshot finds an auditable page in RECORDED mode. Its checked state
     * becomes includeRevoked in every query, and the track turns red only while it is checked.
     */
    private val showRevokedSwitch = Switch(context).apply {
        text = "显示已撤回记录"
        textSize = 14f
        setTextColor(textColorDark)
        minimumHeight = dp(48)
        switchMinWidth = dp(40)
        thumbTintList = ColorStateList.valueOf(Color.WHITE)
        trackTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(),
            ),
            intArrayOf(redColor, Color.LTGRAY),
        )
        visibility = View.GONE
    }
    private val listLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val scrollView = ScrollView(context).apply {
        addView(listLayout)
        isFillViewport = false
    }
    private val statusText = createTextView("", 12, textColorGray, false)
    /**
     * Refresh restarts from the first page, so events already loaded for the current round are
     * discarded.
     */
    private val refreshButton = createActionButton("刷新", blueColor) { reset() }
    /**
     * This button never sits in the footer. load appends it at the end of the list only while the
     * last page reported hasMore.
     */
    private val loadMoreButton = createActionButton("加载更多", blueColor) { load(loadMore = true) }
    /**
     * Every view in this list is hidden or shown together, depending on whether the snapshot has
     * enough detail to show.
     */
    private val toggleableViews = mutableListOf<View>()

    /**
     * 0 means no round has been chosen yet. The first successful reply replaces it with a real
     * segment number when segments exist.
     */
    private var selectedRound = 0
    private var currentSnapshot: ScoreProcessPage? = null
    private var loading = false
    /**
     * Generation counter for requests. A reply is applied only if this value is unchanged since
     * its request was made.
     */
    private var requestToken = 0
    /**
     * Raised while renderSnapshot changes the switch in code, so the change listener does not
     * start a reload from inside rendering.
     */
    private var suppressToggle = false

    init {
        val header = createRow().apply {
            addView(createTextView("比分过程", 21, textColorDark, true), weightParams())
            val closeButton = ImageButton(context).apply {
                setImageResource(R.drawable.match_score_history_close)
                imageTintList = ColorStateList.valueOf(textColorGray)
                background = createRippleBackground(Color.rgb(246, 247, 249), 24)
                contentDescription = "关闭比分过程"
                setPadding(dp(12), dp(12), dp(12), dp(12))
                setOnClickListener { dismiss() }
            }
            addView(closeButton, LinearLayout.LayoutParams(dp(44), dp(44)))
        }
        container.addView(header)

        titleView.setPadding(0, dp(4), 0, dp(16))
        container.addView(titleView)
        val roundsScroll = HorizontalScrollView(context).apply {
            isHorizontalScrollBarEnabled = false
            addView(roundsRowHost)
        }
        toggleableViews += roundsScroll
        container.addView(roundsScroll)

        container.addView(createDivider())

        val summary = createRow().apply {
            setPadding(0, dp(14), 0, dp(10))
            addView(roundStatusView, weightParams())
            addView(scoreView)
        }
        container.addView(summary)
        toggleableViews += summary
        val sequenceTip = createTextView("比分顺序：蓝方 : 橙方", 12, textColorGray, false).apply {
            setPadding(0, 0, 0, dp(8))
        }
        toggleableViews += sequenceTip
        container.addView(sequenceTip)
        container.addView(showRevokedSwitch)
        // Toggling revoked records changes the query itself, so the list restarts from the first
        // page instead of appending.
        showRevokedSwitch.setOnCheckedChangeListener { _, _ ->
            if (!suppressToggle) reset()
        }

        createDivider().also {
            toggleableViews += it
            container.addView(it)
        }

        val tableHeader = createRow().apply {
            setPadding(0, dp(14), 0, dp(10))
            addView(createTextView("本分开始时的发球人", 12, textColorGray, false), weightParams())
            addView(createTextView("得分后比分", 12, textColorGray, false))
        }
        container.addView(tableHeader)
        toggleableViews += tableHeader
        // Weight 1 with wrap height lets the list take whatever height is left in the capped
        // container. The header, summary and footer stay visible while the events scroll.
        container.addView(scrollView, LinearLayout.LayoutParams(-1, -2, 1f))

        container.addView(createDivider())
        val footer = createRow().apply {
            addView(statusText, weightParams())
            addView(refreshButton)
        }
        container.addView(footer)

        setContentView(container)
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.4f)
        }
        // The width is set once the window exists. For example, a screen 1080px wide at density 3
        // gives min(1080 − 96, 1260) = 984px.
        setOnShowListener {
            val targetWidth = minOf(
                context.resources.displayMetrics.widthPixels - dp(32),
                dp(420),
            )
            window?.setLayout(targetWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            reset()
        }
        // Bumping the token on dismissal makes any reply still in flight fail the token check.
        setOnDismissListener { requestToken++ }
    }

    /**
     * Clearing loading before load lets a reset interrupt a request in progress. The new token
     * makes that older reply be ignored.
     */
    private fun reset() {
        requestToken += 1
        loading = false
        currentSnapshot = null
        listLayout.removeAllViews()
        scrollView.scrollTo(0, 0)
        load(loadMore = false)
    }

    /**
     * Handles both the first-page load and load-more. A load-more appends rows after the existing
     * ones, while a first-page load replaces the list.
     */
    private fun load(loadMore: Boolean) {
        if (loading) return
        val previous = currentSnapshot
        // Load-more proceeds only when a previous page exists and its hasMore is true. A null
        // snapshot or hasMore false ends the call.
        if (loadMore && previous?.hasMore != true) return
        loading = true
        refreshButton.isEnabled = false
        loadMoreButton.isEnabled = false
        statusText.text = "正在加载…"
        if (!loadMore) {
            showStatus("正在读取比分过程…")
        }
        val token = requestToken
        // First-page queries start at sequence 0 and send null versions. Load-more sends the
        // previous page's nextSequence, stateVersion and resultVersion.
        val query = ScoreProcessQuery(
            sportId = sportId,
            planId = planId,
            segmentNo = selectedRound,
            afterSequence = if (loadMore) previous?.nextSequence ?: 0 else 0,
            includeRevoked = showRevokedSwitch.isChecked,
            expectedStateVersion = if (loadMore) previous?.stateVersion else null,
            expectedResultVersion = if (loadMore) previous?.resultVersion else null,
        )
        fetch(query) { result, message ->
            container.post {
                // Results of requests superseded by a reset or dismissal are ignored.
                if (!isShowing || token != requestToken) return@post
                // Buttons are re-enabled before the null check, so a failed request can still be
                // retried.
                loading = false
                refreshButton.isEnabled = true
                loadMoreButton.isEnabled = true
                // A failed load-more keeps the rows already shown and relabels its button for a
                // retry. A failed first load replaces the list with the message, or a default
                // prompt to refresh.
                if (result == null) {
                    statusText.text = if (loadMore) "加载失败，可重试或刷新" else "加载失败"
                    if (loadMore) loadMoreButton.text = "重试加载"
                    else showStatus(message ?: "暂时无法读取，请点击刷新重试")
                    return@post
                }
                // On the first reply, before any round is chosen, the header is drawn and a round
                // is picked. If segments exist, reset reloads for that round. Otherwise the page
                // is kept as is, with the round still 0.
                if (selectedRound == 0) {
                    selectedRound = ScoreTexts.indexOfNextSegment(
                        result.segments,
                        result.displayRound?.curRoundIndex,
                    )
                    renderSnapshot(result)
                    if (result.segments.isNotEmpty()) {
                        reset()
                        return@post
                    }
                }
                currentSnapshot = result
                renderSnapshot(result)
                // A first page removes the loading row and places revision notes above the events.
                // Load-more leaves the existing rows in place.
                if (!loadMore) {
                    listLayout.removeAllViews()
                    addRevisionRows(result)
                    if (result.events.isEmpty()) {
                        addStatusRow(ScoreTexts.modeEmptyMessage(result.mode))
                    }
                }
                // The load-more button is detached from the end of the list, so new events are
                // appended after the old ones. It is re-added below them only while more pages
                // remain.
                loadMoreButton.parent?.let { parent ->
                    if (parent is ViewGroup) parent.removeView(loadMoreButton)
                }
                result.events.forEach { addEventRow(it, result) }
                if (result.hasMore) {
                    loadMoreButton.text = "加载更多"
                    listLayout.addView(loadMoreButton, LinearLayout.LayoutParams(-1, dp(44)))
                }
                // An empty first page leaves the footer blank, because the list already shows the
                // mode's empty message.
                statusText.text = when {
                    result.hasMore -> "向下查看更多记录"
                    result.events.isEmpty() && !loadMore -> ""
                    else -> "已显示全部记录"
                }
            }
        }
    }

    /**
     * Redraws the title, the round buttons, the round summary and the switch from one page. It
     * runs before and after selectedRound is chosen, so it reads selectedRound as it stands at the
     * time of the call.
     */
    private fun renderSnapshot(snapshot: ScoreProcessPage) {
        // The title needs both team names from the same round. Otherwise it falls back to the
        // constructor's title, then to the fixed side labels.
        val source = snapshot.displayRound ?: snapshot.officialRound
        titleView.text = if (source?.team1?.teamName != null && source.team2.teamName != null) {
            "${source.team1.teamName} · ${source.team2.teamName}"
        } else {
            fallbackMatchTitle ?: "蓝方 · 橙方"
        }

        // Detail views are hidden only when the mode is LEGACY and there are no segments.
        val detailReady = !(snapshot.mode == "LEGACY" && snapshot.segments.isEmpty())
        toggleableViews.forEach { it.visibility = if (detailReady) View.VISIBLE else View.GONE }

        roundsRowHost.removeAllViews()
        // With no segments, a single button is drawn. If selectedRound is 0, the button reads
        // round 1 and is not marked selected, because 1 ≠ 0.
        val numbers = snapshot.segments.map { it.number }.ifEmpty { listOf(selectedRound.coerceAtLeast(1)) }
        numbers.forEach { number ->
            val selected = number == selectedRound
            val button = createActionButton(
                "第${number}局",
                if (selected) redColor else textColorGray,
            ) {
                // Tapping the round that is already selected does nothing. Any other round
                // restarts loading with that segment number.
                if (selectedRound != number) {
                    selectedRound = number
                    reset()
                }
            }.apply {
                background = createRippleBackground(
                    if (selected) Color.rgb(255, 240, 242) else Color.rgb(246, 247, 249),
                    10,
                )
                typeface = Typeface.DEFAULT_BOLD
                isSelected = selected
                contentDescription = "第${number}局${if (selected) "，已选中" else ""}"
            }
            roundsRowHost.addView(
                button,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)).apply {
                    rightMargin = dp(8)
                    bottomMargin = dp(14)
                },
            )
        }
        // When no segment matches, the status falls back to LEGACY history or not started, and the
        // score shows a dash.
        val segment = snapshot.segments.firstOrNull { it.number == selectedRound }
        val statusText = when {
            segment?.status == "PLAYING" -> "进行中"
            segment?.status == "FINISHED" -> "已结束"
            snapshot.mode == "LEGACY" -> "历史赛程"
            else -> "未开始"
        }
        roundStatusView.text = "第${selectedRound.coerceAtLeast(1)}局 · $statusText"
        scoreView.text = segment?.let { "${it.scoreA}:${it.scoreB}" } ?: "—"

        // The guard wraps only the switch changes below, so an uncheck made in code does not reset
        // and refetch.
        suppressToggle = true
        showRevokedSwitch.visibility =
            if (snapshot.canAudit && snapshot.mode == "RECORDED") View.VISIBLE else View.GONE
        // Losing audit rights clears the switch, so later queries exclude revoked records. With
        // audit rights but a mode other than RECORDED, the switch is hidden and its checked state
        // is kept.
        if (!snapshot.canAudit) showRevokedSwitch.isChecked = false
        suppressToggle = false
    }

    private fun showStatus(message: String) {
        listLayout.removeAllViews()
        addStatusRow(message)
    }

    private fun addRevisionRows(snapshot: ScoreProcessPage) {
        // The official result row appears only when the official round's status is 2 or at least
        // one revision exists. It shows each team's count of rounds won.
        val official = snapshot.officialRound?.takeIf {
            it.status == 2 || snapshot.revisions.isNotEmpty()
        }
        official?.let {
            addStatusRow(
                "正式结果：${it.team1.winRoundSize}:${it.team2.winRoundSize}（局）",
            )
        }
        // Each revision becomes an orange card. Its second line joins the operator and time with "
        // · ". A blank operator name and a null time are both left out, so with no operator the
        // line holds only the time.
        snapshot.revisions.forEach { revision ->
            val source = listOfNotNull(
                revision.operatorName?.takeIf { it.isNotBlank() },
                revision.time,
            ).joinToString(" · ")
            listLayout.addView(
                createTextView(
                    buildString {
                        append("主裁判修改 · 结果版本")
                        append(revision.version)
                        append('\n')
                        append(source)
                        append('\n')
                        append(revision.beforeResult)
                        append(" → ")
                        append(revision.afterResult)
                        append("\n原因：")
                        append(revision.reason)
                        append("\n过程记录保持原样")
                    },
                    13,
                    orangeColor,
                    false,
                ).apply {
                    setPadding(dp(12), dp(12), dp(12), dp(12))
                    background = createRoundedBackground(Color.rgb(255, 247, 237), 8)
                },
            )
        }
    }

    private fun addStatusRow(message: String) {
        listLayout.addView(
            createTextView(message, 14, textColorGray, false).apply {
                gravity = Gravity.CENTER
                setPadding(dp(8), dp(28), dp(8), dp(28))
            },
            LinearLayout.LayoutParams(-1, -2),
        )
    }

    /**
     * Adds one event row, followed by a divider. Revoked events keep their place but are drawn in
     * gray and tagged as revoked.
     */
    private fun addEventRow(event: ScorePoint, snapshot: ScoreProcessPage) {
        val revoked = event.status == "REVOKED"
        val row = createRow().apply {
            setPadding(0, dp(14), 0, dp(14))
        }
        val left = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, 0, dp(8), 0)
            addView(
                createTextView(
                    ScoreTexts.describePoint(event),
                    15,
                    if (revoked) textColorGray else textColorDark,
                    true,
                ),
            )
            // Team ids for the side label come from the live state's round first, then the display
            // round, then the official round.
            val effectiveRound = snapshot.state?.round
                ?: snapshot.displayRound
                ?: snapshot.officialRound
            // Only SCORE events name a scoring side. Every other event type is labelled as an
            // adjusted score.
            val source = if (event.type == "SCORE") {
                ScoreTexts.sideLabel(
                    event.scoringSideId,
                    effectiveRound?.team1?.teamId,
                    effectiveRound?.team2?.teamId,
                )
            } else {
                "调整后比分"
            }
            addView(
                createTextView(
                    source + if (revoked) " · 已撤回" else "",
                    13,
                    when {
                        revoked -> textColorGray
                        // The colour is picked by matching the exact label text returned by
                        // sideLabel. Any other label stays gray.
                        source == "蓝方得分" -> blueColor
                        source == "橙方得分" -> orangeColor
                        else -> textColorGray
                    },
                    false,
                ).apply {
                    setPadding(0, dp(5), 0, 0)
                },
            )
        }
        row.addView(left, weightParams())
        row.addView(
            createTextView("${event.scoreA}:${event.scoreB}", 21, if (revoked) textColorGray else textColorDark, true).apply {
                // Screen readers hear both sides' scores by name, with a revoked prefix when it
                // applies, instead of the bare "a:b" text.
                contentDescription = "${if (revoked) "已撤回，" else ""}蓝方${event.scoreA}，橙方${event.scoreB}"
            },
        )
        listLayout.addView(row)
        listLayout.addView(createDivider())
    }

    /**
     * Builds a clickable text button with at least a 44dp by 56dp touch area and a transparent
     * ripple background.
     */
    private fun createActionButton(
        label: String,
        color: Int,
        onClick: () -> Unit,
    ): TextView = createTextView(label, 14, color, false).apply {
        gravity = Gravity.CENTER
        minHeight = dp(44)
        minWidth = dp(56)
        setPadding(dp(12), 0, dp(12), 0)
        background = createRippleBackground(Color.TRANSPARENT, 8)
        isClickable = true
        isFocusable = true
        setOnClickListener { onClick() }
    }

    /**
     * The white rounded mask keeps the faint black ripple inside the same corner radius as the
     * visible background.
     */
    private fun createRippleBackground(color: Int, radius: Int): RippleDrawable =
        RippleDrawable(
            ColorStateList.valueOf(Color.argb(24, 0, 0, 0)),
            createRoundedBackground(color, radius),
            createRoundedBackground(Color.WHITE, radius),
        )

    private fun createRow() = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    private fun createTextView(
        text: String,
        sp: Int,
        color: Int,
        bold: Boolean,
    ) = TextView(context).apply {
        this.text = text
        textSize = sp.toFloat()
        setTextColor(color)
        includeFontPadding = false
        if (bold) typeface = Typeface.DEFAULT_BOLD
    }

    private fun weightParams() =
        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)

    /**
     * A one-pixel-tall divider in dp units that fills the width of its parent.
     */
    private fun createDivider() = View(context).apply {
        background = createRoundedBackground(dividerColor, 0)
        layoutParams = LinearLayout.LayoutParams(-1, dp(1))
    }

    private fun createRoundedBackground(
        color: Int,
        radiusDp: Int,
    ) = GradientDrawable().apply {
        setColor(color)
        cornerRadius = dp(radiusDp).toFloat()
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel. For example, 20dp at density 2.625
     * gives 52.5 + 0.5 = 53px.
     */
    private fun dp(value: Int): Int =
        (value * context.resources.displayMetrics.density + 0.5f).toInt()

    // Limits the dialog content to 84% of the screen height.
    class CappedHeightLayout(context: Context) : LinearLayout(context) {
        // The height spec always becomes AT_MOST, using the smaller of the parent's size and the
        // cap. For example, with 2000px of screen height the cap is 1680px, so a parent offering
        // 2400px yields AT_MOST 1680.
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val maxHeight = (context.resources.displayMetrics.heightPixels * 0.84f).toInt()
            val limitedHeightSpec = MeasureSpec.makeMeasureSpec(
                minOf(MeasureSpec.getSize(heightMeasureSpec), maxHeight),
                MeasureSpec.AT_MOST,
            )
            super.onMeasure(widthMeasureSpec, limitedHeightSpec)
        }
    }
}
