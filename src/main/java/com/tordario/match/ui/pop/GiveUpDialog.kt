/*
 * Shows one tappable row per team, team1 then team2, below a fixed note. Tapping a row closes the
 * dialog and passes that team's id to onGiveUp. The footer button only closes the dialog.
 */
package com.tordario.match.ui.pop

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.tordario.match.scoring.MatchGameSnapshot

/** Lets the user pick which team gives up; the chosen team's id is passed to [onGiveUp]. */
class GiveUpDialog(
    context: Context,
    state: MatchGameSnapshot,
    onGiveUp: (Long) -> Unit
) : BaseMatchDialog(context, "比赛操作", "请选择需要操作的队伍") {

    init {
        listOf(state.team1, state.team2).forEachIndexed { index, team ->
            val accent = if (index == 0) accentColor else warningColor
            val row = createRow().apply {
                background = ripple(Color.WHITE, radius = 14, border = dividerColor)
                setPadding(dp(14), dp(16), dp(12), dp(16))
                minimumHeight = dp(88)
                isFocusable = true
                // A null team name falls back to the unnamed-team placeholder, both in this spoken
                // label and in the visible name.
                contentDescription = "${team.teamName ?: "未命名队伍"}弃权"
                setOnClickListener {
                    // Dismissing before onGiveUp means the callback runs with this dialog already
                    // closing.
                    dismiss()
                    onGiveUp(team.teamId)
                }
            }
            val details = createColumn().apply {
                addView(label(if (index == 0) "蓝方" else "橙方", 12, accent, bold = true))
                addView(label(team.teamName ?: "未命名队伍", 16, titleColor, bold = true).apply {
                    setPadding(0, dp(7), dp(12), 0)
                })
            }
            row.addView(details, createWeightedParams())
            row.addView(label("弃权  ›", 14, dangerColor, bold = true).apply {
                gravity = Gravity.CENTER
                background = surface(Color.rgb(255, 241, 240), 9)
                setPadding(dp(12), dp(10), dp(12), dp(10))
                // The row's description already announces the give-up action, so this chip is
                // hidden from screen readers to avoid reading it twice.
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            })
            // Only the second row gets a top margin, giving a 12dp gap between the rows without
            // space above the first.
            scrollContent.addView(
                row,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).also { if (index > 0) it.topMargin = dp(12) }
            )
        }
        // This note speaks of a second confirmation, but this dialog itself only passes the chosen
        // id to onGiveUp.
        scrollContent.addView(
            label("弃权将结束本场比赛，下一步需再次确认。", 12, subtitleColor)
                .apply { setPadding(0, dp(14), 0, 0) }
        )
        footer.addView(
            action("关闭", onClick = { dismiss() }),
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        )
    }
}
