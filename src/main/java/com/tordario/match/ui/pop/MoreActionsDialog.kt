package com.tordario.match.ui.pop

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.tordario.match.bean.request.GamePlanControllerRequest
import com.tordario.match.scoring.MatchGameSnapshot

/**
 * The scoring screen's more menu: end the round, or let a team give up (picked in GiveUpDialog).
 * Each choice is handed to [onRequest] as a controller request for the game of [state].
 */
class MoreActionsDialog(
    context: Context,
    private val state: MatchGameSnapshot,
    private val onRequest: (GamePlanControllerRequest) -> Unit
) : BaseMatchDialog(context, "更多操作", "结束本局或处理弃权") {

    init {
        addActionRow("结束本局", "按当前比分结束本局", titleColor) {
            onRequest(buildRequest("EndRound", null))
        }
        addActionRow("弃权", "选择弃权的队伍，比赛随即结束", dangerColor) {
            // The team is picked in the next dialog; its request goes out the same way.
            GiveUpDialog(context, state) { teamId -> onRequest(buildRequest("GiveUp", teamId)) }.show()
        }
        footer.addView(
            action("关闭", onClick = { dismiss() }),
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        )
    }

    private fun buildRequest(action: String, teamId: Long?): GamePlanControllerRequest {
        val request = GamePlanControllerRequest()
        request.sportId = state.sportId
        request.planId = state.planId
        request.teamId = teamId
        request.action = action
        return request
    }

    private fun addActionRow(title: String, hint: String, color: Int, onChoose: () -> Unit) {
        val row = createRow().apply {
            background = ripple(Color.WHITE, radius = 14, border = dividerColor)
            setPadding(dp(14), dp(16), dp(12), dp(16))
            isFocusable = true
            contentDescription = title
            setOnClickListener {
                // Dismissed first, so the next step opens without this menu still showing.
                dismiss()
                onChoose()
            }
        }
        val details = createColumn().apply {
            addView(label(title, 16, color, bold = true))
            addView(label(hint, 12, subtitleColor).apply { setPadding(0, dp(7), dp(12), 0) })
        }
        row.addView(details, createWeightedParams())
        row.addView(label("›", 18, subtitleColor, bold = true).apply {
            gravity = Gravity.CENTER
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        })
        scrollContent.addView(
            row,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).also { if (scrollContent.childCount > 0) it.topMargin = dp(12) }
        )
    }
}
