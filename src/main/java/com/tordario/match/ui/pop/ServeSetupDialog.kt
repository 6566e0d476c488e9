/*
 * Lets the referee pick the server and change seats for both teams before anything is applied to
 * the game. Every tap goes to one AdjustmentPlanner built from the initial snapshot, and
 * renderSlots then redraws all four seat views from the planner's current snapshot and serveIndex.
 * Confirming passes the planner to onApply. A null result closes the dialog, while a returned
 * message is shown and the dialog stays open. Cancel only dismisses, so onApply is never called.
 */
package com.tordario.match.ui.pop

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.tordario.match.scoring.AdjustmentPlanner
import com.tordario.match.scoring.DisplayController
import com.tordario.match.scoring.MatchGameSnapshot

class ServeSetupDialog(
    context: Context,
    initial: MatchGameSnapshot,
    private val memberNames: Map<String, String> = emptyMap(),
    private val onApply: (AdjustmentPlanner) -> String?
) : BaseMatchDialog(context, "发球 / 站位", "点击球员设为发球人，交换站位可实时预览") {

    /**
     * Edits only go into this planner. Nothing reaches the game unless the confirm button passes
     * it to onApply.
     */
    private val state = AdjustmentPlanner(initial)
    /**
     * Keys are slots 0–3, where 0–1 belong to team1 and 2–3 to team2. Insertion order is 0, 1, 3,
     * 2 to match the on-screen order.
     */
    private val seatViews = linkedMapOf<Int, LinearLayout>()
    private val summaryView = label("", 14, titleColor, true)
    private val hintView = label("", 13, dangerColor).apply { visibility = View.GONE }
    private val confirmButton = action("确认应用", Color.WHITE, accentColor) {
        val error = onApply(state)
        // onApply returns null on success. Any other value is an error message for the user.
        if (error == null) {
            dismiss()
        } else {
            hintView.text = error
            hintView.visibility = View.VISIBLE
        }
    }

    init {
        // matchupRow holds the team header boxes and seatRow holds the seat columns, so each
        // header sits above its own team's seats.
        val matchupRow = createRow().apply { gravity = Gravity.TOP }
        val seatRow = createRow().apply { gravity = Gravity.TOP }
        val teams = listOf(initial.team1, initial.team2)
        teams.forEachIndexed { teamIndex, team ->
            val teamColor = if (teamIndex == 0) accentColor else warningColor
            val matchupColumn = createColumn()
            val teamBox = createColumn()
            teamBox.addView(label(if (teamIndex == 0) "蓝方" else "橙方", 12, teamColor, true))
            teamBox.addView(label(DisplayController.nameOrFallback(team.teamName, if (teamIndex == 0) "蓝方" else "橙方"), 15, titleColor, true).apply {
                setPadding(0, dp(6), 0, dp(12))
                minHeight = dp(48)
            })
            val teamParams = createWeightedParams().apply {
                if (teamIndex == 0) rightMargin = dp(12)
            }
            matchupRow.addView(teamBox, teamParams)

            // Seats 0 and 3 are the upper positions of each side
            val seatIndexes = if (teamIndex == 0) listOf(0, 1) else listOf(3, 2)
            // A slot maps to seat index slot % 2 of its team, so listing 3 before 2 puts team2's
            // seats[1] on top, level with team1's seats[0].
            seatIndexes.forEach { slot ->
                val slotView = createColumn().apply {
                    gravity = Gravity.CENTER
                    minimumHeight = dp(86)
                    setPadding(dp(8), dp(12), dp(8), dp(12))
                    isFocusable = true
                    setOnClickListener { onSlotClicked(slot, it) }
                }
                seatViews[slot] = slotView
                matchupColumn.addView(slotView, LinearLayout.LayoutParams(-1, -2).apply { bottomMargin = dp(8) })
            }
            // The button sends this team's id to the planner and then redraws, since the seat
            // order is only read back in renderSlots.
            matchupColumn.addView(action("交换站位", teamColor) {
                state.chooseTeam(team.teamId)
                renderSlots()
            }, LinearLayout.LayoutParams(-1, -2))
            val matchupParams = createWeightedParams().apply {
                if (teamIndex == 0) rightMargin = dp(12)
            }
            seatRow.addView(matchupColumn, matchupParams)
        }
        scrollContent.addView(matchupRow)
        scrollContent.addView(seatRow)
        summaryView.background = surface(Color.rgb(242, 247, 253), 12)
        summaryView.setPadding(dp(12), dp(13), dp(12), dp(13))
        scrollContent.addView(summaryView, LinearLayout.LayoutParams(-1, -2).apply { topMargin = dp(16) })
        scrollContent.addView(label("确认后生效，取消将保留原设置。", 12, subtitleColor).apply {
            setPadding(0, dp(10), 0, 0)
        })
        scrollContent.addView(hintView, LinearLayout.LayoutParams(-1, -2).apply { topMargin = dp(8) })
        footer.addView(action("取消") { dismiss() }, createWeightedParams().apply { rightMargin = dp(10) })
        footer.addView(confirmButton, createWeightedParams())
        // Draws once before the dialog shows, so the seats, the summary and the confirm state
        // match the initial snapshot.
        renderSlots()
    }

    private fun onSlotClicked(slot: Int, view: View) {
        state.chooseServe(slot)
        renderSlots()
    }

    /**
     * Rebuilds each seat's labels from scratch (removeAllViews), so it is safe to call after every
     * change.
     */
    private fun renderSlots() {
        val snapshot = state.current
        seatViews.forEach { (slot, view) ->
            val team = if (slot < 2) snapshot.team1 else snapshot.team2
            // Example: slot 3 → team2.seats[1], slot 2 → team2.seats[0], slot 1 → team1.seats[1].
            val userId = team.seats[slot % 2]
            // A null or blank id counts as an empty seat. The view is disabled, and selected needs
            // enabled, so an empty seat is never shown as the server.
            val enabled = !userId.isNullOrBlank()
            val selected = enabled && state.serveIndex == slot
            val teamColor = if (slot < 2) accentColor else warningColor
            view.background = ripple(
                when {
                    !selected -> Color.rgb(247, 249, 252)
                    slot < 2 -> Color.rgb(234, 244, 255)
                    else -> Color.rgb(255, 244, 230)
                },
                12,
                if (selected) teamColor else dividerColor
            )
            view.isEnabled = enabled
            view.isSelected = selected
            view.alpha = if (enabled) 1f else 0.55f
            view.removeAllViews()
            // The name falls back from memberNames to the raw user id, and then to the empty-seat
            // text when the seat has no id.
            view.addView(label(userId?.let { memberNames[it] ?: it } ?: "空位", 16, if (enabled) titleColor else subtitleColor, enabled).apply {
                gravity = Gravity.CENTER
                textAlignment = View.TEXT_ALIGNMENT_CENTER
            })
            view.addView(label(
                when {
                    selected -> "✓ 发球"
                    enabled -> "点选发球"
                    else -> "暂无球员"
                },
                12,
                if (selected) teamColor else subtitleColor,
                selected
            ).apply {
                gravity = Gravity.CENTER
                setPadding(0, dp(8), 0, 0)
            })
            val teamName = if (slot < 2) "蓝方" else "橙方"
            val position = if (slot in listOf(0, 3)) "上方" else "下方"
            val memberName = userId?.let { memberNames[it] } ?: userId ?: "空位"
            view.contentDescription = "$teamName，$position，$memberName，${if (selected) "当前发球人" else "点选设为发球人"}"
        }
        // Null when no serve slot is chosen or that seat holds no id.
        val serveUserId = state.serveIndex?.let { slot ->
            val team = if (slot < 2) snapshot.team1 else snapshot.team2
            team.seats[slot % 2]
        }
        val serveName = serveUserId?.let { memberNames[it] ?: it } ?: "请选择球员"
        summaryView.text = "下一分发球：$serveName"
        // Confirm needs both a pending adjustment and a server. An unchanged planner or a missing
        // server keeps it disabled.
        confirmButton.isEnabled = state.hasAdjustments && serveUserId != null
        confirmButton.alpha = if (confirmButton.isEnabled) 1f else 0.4f
        // Each redraw hides any earlier onApply error, since that message may not apply to the new
        // choice.
        hintView.visibility = View.GONE
    }
}
