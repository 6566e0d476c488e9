/*
 * Lays out and draws an elimination bracket from a project's stages and match nodes, and reports
 * taps on scheduled matches. Setting project runs layoutBracket, which puts each stage in a column
 * and each match at a row from its positionNo. It then moves later matches next to the matches
 * that feed them, builds connector rectangles and computes the size that onMeasure reports. onDraw
 * paints connectors, stage titles and match cards from these cached lists, sharing one Paint whose
 * style, colour, text size and alignment are set before each use. onTouchEvent hit-tests the
 * cached frames when the finger lifts and passes a positive planId to onPlanClick.
 */
package com.tordario.match.ui.weidget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.tordario.match.bean.response.MatchEliminationNodeResponse
import com.tordario.match.bean.response.MatchEliminationProjectResponse
import com.tordario.match.bean.response.MatchEliminationTeamResponse
import kotlin.math.max
import kotlin.math.min

class MatchEliminationBracketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * Declared before the sizes below because property initializers run in order and dp reads
     * density.
     */
    private val density = resources.displayMetrics.density
    private val scaledDensity = resources.displayMetrics.scaledDensity
    private val nodeWidth = dp(146f)
    private val nodeHeight = dp(92f)
    private val columnGap = dp(64f)
    private val rowGap = dp(32f)
    private val padding = dp(12f)
    private val topOffset = dp(42f)
    private val teamRowOffset = dp(24f)
    private val teamRowSpacing = dp(33f)
    private val cornerRadius = dp(7f)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var stageTitles: List<StageTitle> = emptyList()
    private var placedMatches: List<PlacedMatch> = emptyList()
    private var connectorRects: List<RectF> = emptyList()
    /**
     * The 320×180 dp default stays in effect until project is first set.
     */
    private var measuredWidth = dp(320f).toInt()
    private var measuredHeight = dp(180f).toInt()
    var onPlanClick: ((Long) -> Unit)? = null
    /**
     * Replacing the project recomputes every cached frame, then requests layout because the size
     * can change, and a redraw.
     */
    var project: MatchEliminationProjectResponse = MatchEliminationProjectResponse()
        set(value) {
            field = value
            layoutBracket()
            requestLayout()
            invalidate()
        }

    init {
        isClickable = true
        setBackgroundColor(Color.rgb(250, 250, 250))
    }

    private fun layoutBracket() {
        val stages = project.stages.sortedWith(Comparator { a, b -> compareValues(a.stage, b.stage) })
        val placedByNodeKey = mutableMapOf<String, PlacedMatch>()
        val allPlacedMatches = mutableListOf<PlacedMatch>()
        val titles = ArrayList<StageTitle>(stages.size)

        stages.forEachIndexed { stageIndex, stage ->
            val stageLeft = padding + stageIndex * (nodeWidth + columnGap)
            stage.matches
                .sortedBy { it.positionNo }
                .forEach { node ->
                    val top = topOffset + max(0, node.positionNo) * (nodeHeight + rowGap)
                    val frame = RectF(stageLeft, top, stageLeft + nodeWidth, top + nodeHeight)
                    val placed = PlacedMatch(node, frame)
                    // A duplicate nodeKey overwrites the map entry, so only the last match with
                    // that key can be found as a source.
                    placedByNodeKey[node.nodeKey] = placed
                    allPlacedMatches.add(placed)
                }
            titles.add(StageTitle(stage.stageName, stageLeft))
        }

        // The first stage keeps its grid positions. Later stages run in order, so a match's
        // sources have already moved before it is aligned to them.
        stages.drop(1).forEach { stage ->
            var previousBottom: Float? = null
            stage.matches
                .sortedBy { it.positionNo }
                .forEach { node ->
                    val placed = placedByNodeKey[node.nodeKey] ?: return@forEach
                    val sources = sourceMatches(node, placedByNodeKey)
                    if (sources.isNotEmpty()) {
                        // The third-place match goes below its sources; others are centered between them.
                        val targetTop = if (node.nodeType == THIRD_PLACE_TYPE) {
                            sources.maxOf { it.frame.top } + nodeHeight + rowGap
                        } else {
                            val midYs = sources.map { it.frame.centerY() }
                            // For example, source centres at 88 and 212 dp average to 150, so the
                            // card top becomes 150 − 46 = 104 dp.
                            midYs.average().toFloat() - nodeHeight / 2f
                        }
                        placed.frame.offsetTo(placed.frame.left, targetTop)
                    }
                    // Keep matches in one column from overlapping.
                    previousBottom?.let {
                        // Sorted by positionNo, so each card must start at least half a rowGap (16
                        // dp) below the previous one; a previous bottom of 200 dp pushes a top of
                        // 180 down to 216.
                        val minTop = it + rowGap / 2f
                        if (placed.frame.top < minTop) {
                            placed.frame.offsetTo(placed.frame.left, minTop)
                        }
                    }
                    previousBottom = placed.frame.bottom
                }
        }

        // A second pass over all matches, run after every frame has reached its final position.
        val connectors = mutableListOf<RectF>()
        allPlacedMatches.forEach { placed ->
            val sources = sourceMatches(placed.node, placedByNodeKey)
            if (sources.isNotEmpty()) {
                val sourceRight = sources.first().frame.right
                // The vertical bar sits halfway between the first source's right edge and the
                // target's left edge.
                val junctionX = sourceRight + (placed.frame.left - sourceRight) / 2f
                val targetY = placed.frame.centerY()
                val sourceYs = sources.map { it.frame.centerY() }
                sources.forEach { source ->
                    connectors.add(connectorSegment(source.frame.right, source.frame.centerY(), junctionX))
                }
                // The vertical bar spans every source centre and the target centre, so it still
                // joins them when the target lies outside the sources' range.
                val minY = min(sourceYs.minOrNull() ?: targetY, targetY)
                val maxY = max(sourceYs.maxOrNull() ?: targetY, targetY)
                connectors.add(
                    RectF(
                        junctionX - dp(1f),
                        minY,
                        junctionX + dp(1f),
                        max(maxY, minY + dp(2f)),
                    ),
                )
                connectors.add(connectorSegment(junctionX, targetY, placed.frame.left))
            }
        }

        placedMatches = allPlacedMatches
        stageTitles = titles
        connectorRects = connectors
        // For three stages: 24 + 3 × 146 + 2 × 64 = 590 dp, never less than 320 dp.
        measuredWidth = max(
            dp(320f),
            padding * 2f + stages.size * nodeWidth + max(0, stages.size - 1) * columnGap,
        ).toInt()
        // The lowest card bottom plus an 18 dp margin, never less than 180 dp.
        measuredHeight = max(dp(180f), (allPlacedMatches.maxOfOrNull { it.frame.bottom } ?: 0f) + dp(18f)).toInt()
    }

    private fun dp(value: Float): Float = value * density

    private fun sp(value: Float): Float = value * scaledDensity

    /**
     * Connectors are drawn first so the cards cover their ends.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawConnectors(canvas)
        drawStageTitles(canvas)
        placedMatches.forEach { drawMatch(canvas, it) }
    }

    private fun drawConnectors(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        paint.color = Color.rgb(207, 213, 220)
        connectorRects.forEach { canvas.drawRect(it, paint) }
    }

    private fun drawStageTitles(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        paint.color = Color.rgb(122, 132, 148)
        paint.textSize = sp(12f)
        paint.typeface = Typeface.DEFAULT_BOLD
        paint.textAlign = Paint.Align.CENTER
        // Each title is centred over its column at a fixed 24 dp baseline; a blank stage name
        // falls back to a default label.
        stageTitles.forEach { title ->
            canvas.drawText(
                title.text.ifEmpty { "淘汰赛" },
                title.left + nodeWidth / 2f,
                dp(24f),
                paint,
            )
        }
    }

    /**
     * Fill and stroke share the same frame and corner radius. Two 1 dp dividers at 24 and 57 dp
     * below the top split the card into a header and two team rows.
     */
    private fun drawMatch(canvas: Canvas, placed: PlacedMatch) {
        val state = stateFor(placed.node)

        paint.style = Paint.Style.FILL
        paint.color = state.backgroundColor
        canvas.drawRoundRect(placed.frame, cornerRadius, cornerRadius, paint)

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = dp(1f)
        paint.color = state.borderColor
        canvas.drawRoundRect(placed.frame, cornerRadius, cornerRadius, paint)

        paint.style = Paint.Style.FILL
        paint.color = Color.argb(150, 207, 213, 220)
        canvas.drawRect(
            placed.frame.left,
            placed.frame.top + teamRowOffset,
            placed.frame.right,
            placed.frame.top + teamRowOffset + dp(1f),
            paint,
        )
        canvas.drawRect(
            placed.frame.left,
            placed.frame.top + teamRowOffset + teamRowSpacing,
            placed.frame.right,
            placed.frame.top + teamRowOffset + teamRowSpacing + dp(1f),
            paint,
        )

        drawMatchName(canvas, placed, state)
        drawTeamRow(canvas, placed, placed.node.teamR, SIDE_R)
        drawTeamRow(canvas, placed, placed.node.teamB, SIDE_B)
    }

    private fun drawMatchName(canvas: Canvas, placed: PlacedMatch, state: MatchState) {
        val status = statusLabel(placed.node)
        paint.style = Paint.Style.FILL
        paint.typeface = Typeface.DEFAULT
        paint.textSize = sp(9f)
        paint.textAlign = Paint.Align.RIGHT
        paint.color = if (state.highlightStatus) HIGHLIGHT_COLOR else Color.rgb(139, 148, 158)
        canvas.drawText(status, placed.frame.right - dp(8f), placed.frame.top + dp(16f), paint)

        paint.typeface = Typeface.DEFAULT_BOLD
        paint.textSize = sp(10f)
        paint.textAlign = Paint.Align.LEFT
        paint.color = Color.rgb(43, 48, 56)
        // The name gets the inner width (card minus 16 dp of side padding) after the status text
        // and a 12 dp gap are subtracted, but never less than 24 dp.
        val nameWidth = nodeWidth - dp(16f) - (paint.measureText(status) + dp(12f))
        drawText(
            canvas,
            placed.node.matchName.takeIf { it.isNotEmpty() } ?: "淘汰赛",
            placed.frame.left + dp(8f),
            placed.frame.top + dp(16f),
            max(dp(24f), nameWidth),
        )
    }

    private fun drawTeamRow(
        canvas: Canvas,
        placed: PlacedMatch,
        team: MatchEliminationTeamResponse?,
        side: String,
    ) {
        val rowTop = placed.frame.top + teamRowOffset
        // Baselines fall 22 dp into each row: top + 46 dp for side R and top + 79 dp for side B,
        // inside the 92 dp card.
        val y = rowTop + (if (side == SIDE_B) teamRowSpacing else 0f) + dp(22f)
        // A team counts as the winner only when it has a teamId equal to the node's winTeamId, so
        // two null ids never match.
        val isWinner = team?.teamId != null && team.teamId == placed.node.winTeamId
        val score = scoreLabel(placed.node, team)
        var textRightReserve = 0f

        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.RIGHT
        paint.textSize = sp(10f)
        paint.typeface = if (isWinner) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        paint.color = if (isWinner) HIGHLIGHT_COLOR else Color.rgb(96, 106, 120)
        // The score is right-aligned and drawn first, so its width plus 6 dp can be taken off the
        // space left for the team name.
        score?.let {
            canvas.drawText(it, placed.frame.right - dp(8f), y, paint)
            textRightReserve = paint.measureText(it) + dp(6f)
        }

        paint.textAlign = Paint.Align.LEFT
        paint.textSize = sp(11f)

        drawText(
            canvas,
            teamLabel(placed.node, side),
            placed.frame.left + dp(8f),
            y,
            nodeWidth - dp(16f) - textRightReserve,
        )
    }

    private fun drawText(canvas: Canvas, text: String, x: Float, y: Float, width: Float) {
        canvas.drawText(ellipsize(text, width), x, y, paint)
    }

    /**
     * Text that fits is returned as is. Otherwise breakText counts the leading characters that fit
     * in the width minus the ellipsis: at 100 px with an 8 px ellipsis, that is 92 px. A negative
     * width is treated as zero.
     */
    private fun ellipsize(text: String, width: Float): String {
        val drawableWidth = max(0f, width)
        if (paint.measureText(text) <= drawableWidth) return text
        val ellipsis = "…"
        val suffixWidth = paint.measureText(ellipsis)
        val count = paint.breakText(text, true, max(0f, drawableWidth - suffixWidth), null)
        return text.substring(0, count) + ellipsis
    }

    /**
     * Builds a 2 dp thick horizontal bar centred on centerY; min and max let the ends be given in
     * either order.
     */
    private fun connectorSegment(startX: Float, centerY: Float, endX: Float): RectF {
        return RectF(
            min(startX, endX),
            centerY - dp(1f),
            max(startX, endX),
            centerY + dp(1f),
        )
    }

    /**
     * A named team is shown first. An empty slot with no source key gets a generic placeholder. A
     * slot fed from another match gets a placeholder that depends on whether that match's loser or
     * winner moves on.
     */
    private fun teamLabel(node: MatchEliminationNodeResponse, side: String): String {
        val team = if (side == SIDE_R) node.teamR else node.teamB
        if (!team?.teamName.isNullOrEmpty()) return team?.teamName ?: ""
        val source = if (side == SIDE_R) node.sourceNodeKeyR else node.sourceNodeKeyB
        val result = if (side == SIDE_R) node.sourceResultR else node.sourceResultB
        if (source.isNullOrEmpty()) return "待定"
        return if (result == "LOSER") "败者待定" else "胜者待定"
    }

    /**
     * Returns no score for a slot without a teamId or for a match that is neither in progress nor
     * finished. Missing values show as 0, so winRound 2 and point 21 give "(2) 21".
     */
    private fun scoreLabel(node: MatchEliminationNodeResponse, team: MatchEliminationTeamResponse?): String? {
        if (team?.teamId == null) return null
        val hasResult = node.matchStatus == 1 || node.matchStatus == 2 || node.nodeStatus == "FINISHED"
        if (!hasResult) return null
        return "(${team.winRound ?: 0}) ${team.point ?: 0}"
    }

    /**
     * The first matching branch wins, so AUTO_ADVANCED takes priority over a finished status, and
     * a positive planId takes priority over READY.
     */
    private fun statusLabel(node: MatchEliminationNodeResponse): String = when {
        node.nodeStatus == "AUTO_ADVANCED" -> "轮空晋级"
        node.nodeStatus == "FINISHED" || node.matchStatus == 2 -> "已结束"
        node.matchStatus == 1 -> "进行中"
        node.planId != null && node.planId > 0 -> "待比赛"
        node.nodeStatus == "READY" -> "待排赛"
        else -> "待定"
    }

    /**
     * Uses the same branch order as statusLabel so the colours agree with the label. READY and
     * undecided nodes both fall through to grey.
     */
    private fun stateFor(node: MatchEliminationNodeResponse): MatchState = when {
        node.nodeStatus == "AUTO_ADVANCED" -> MatchState(
            backgroundColor = Color.rgb(255, 247, 243),
            borderColor = Color.rgb(255, 155, 112),
            highlightStatus = true,
        )

        node.nodeStatus == "FINISHED" || node.matchStatus == 2 -> MatchState(
            backgroundColor = Color.rgb(255, 247, 243),
            borderColor = Color.rgb(255, 155, 112),
            highlightStatus = true,
        )

        node.matchStatus == 1 -> MatchState(
            backgroundColor = Color.rgb(230, 255, 243),
            borderColor = Color.rgb(123, 216, 174),
            highlightStatus = true,
        )

        node.planId != null && node.planId > 0 -> MatchState(
            backgroundColor = Color.rgb(237, 250, 255),
            borderColor = Color.rgb(184, 228, 244),
            highlightStatus = false,
        )

        else -> MatchState(
            backgroundColor = Color.rgb(245, 245, 245),
            borderColor = Color.rgb(225, 228, 232),
            highlightStatus = false,
        )
    }

    /**
     * Side R's source comes before side B's. Keys that are missing or not in the map are skipped,
     * so the result has zero, one or two entries.
     */
    private fun sourceMatches(
        node: MatchEliminationNodeResponse,
        matchByKey: Map<String, PlacedMatch>,
    ): List<PlacedMatch> {
        return listOf(node.sourceNodeKeyR, node.sourceNodeKeyB)
            .mapNotNull { key -> matchByKey[key] }
    }

    /**
     * Ignores the parent's constraints and always reports the size computed by layoutBracket.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Cards are drawn in list order, so taking the last frame hit picks the card on top
            // where frames overlap.
            val planId = placedMatches
                .lastOrNull { it.frame.contains(event.x, event.y) }
                ?.node
                ?.planId
                ?.takeIf { it > 0 }
            planId?.let {
                performClick()
                onPlanClick?.invoke(it)
            }
            return true
        }
        // Returns true for every event so the view keeps receiving the gesture through to
        // ACTION_UP.
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    /**
     * The frame is mutable and is shifted in place during layout; the same instance is read by
     * both the map and the list.
     */
    private data class PlacedMatch(
        val node: MatchEliminationNodeResponse,
        val frame: RectF,
    )

    private data class StageTitle(val text: String, val left: Float)

    private data class MatchState(val backgroundColor: Int, val borderColor: Int, val highlightStatus: Boolean)

    private companion object {
        const val THIRD_PLACE_TYPE = "THIRD_PLACE"
        const val SIDE_R = "R"
        const val SIDE_B = "B"
        const val HIGHLIGHT_COLOR = 0xFFFF5A1F.toInt()
    }

}
