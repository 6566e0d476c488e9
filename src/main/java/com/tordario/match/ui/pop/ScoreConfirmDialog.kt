package com.tordario.match.ui.pop

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.tordario.match.bean.request.GamePlanConfirmation
import com.tordario.match.bean.request.GamePlanConfirmationSide
import com.tordario.match.bean.request.GamePlanState
import com.tordario.match.scoring.DisplayController
import com.tordario.match.scoring.MatchGameSnapshot
import com.tordario.match.scoring.MatchRules

/**
 * Confirms a result that ends the match: each team signs on the pad or gives a reason for not
 * signing (MatchRules.signatureError). The signed score is [state]; [giveUpTeamId] names the team
 * that gives up, if any. [onSigned] gets the confirmation and the dialog waits for setBusy.
 */
class ScoreConfirmDialog(
    context: Context,
    private var state: MatchGameSnapshot,
    private val giveUpTeamId: Long?,
    private val onSigned: (GamePlanConfirmation) -> Unit
) : BaseMatchDialog(context, "确认比赛结果", "双方签名确认，或填写未签原因") {

    private class SideInput(val teamId: Long, val pad: SignaturePad, val reason: EditText)

    private val summaryView = label("", 15, titleColor, true)
    private val hintView = label("", 13, dangerColor).apply { visibility = View.GONE }
    private val inputs = mutableListOf<SideInput>()
    private var busy = false

    /**
     * Set when this dialog has handed a confirmation on, until the screen answers with setBusy.
     */
    private var submitted = false

    private val confirmButton = action("确认提交", Color.WHITE, accentColor) { submit() }

    init {
        summaryView.background = surface(Color.rgb(242, 247, 253), 12)
        summaryView.setPadding(dp(12), dp(13), dp(12), dp(13))
        scrollContent.addView(summaryView, LinearLayout.LayoutParams(-1, -2))
        listOf(state.team1, state.team2).forEachIndexed { index, team ->
            val teamColor = if (index == 0) accentColor else warningColor
            val pad = SignaturePad(context)
            val reason = EditText(context).apply {
                hint = "未签原因（不签名时填写）"
                textSize = 14f
                inputType = InputType.TYPE_CLASS_TEXT
                background = surface(Color.WHITE, 10, dividerColor)
                setPadding(dp(12), dp(10), dp(12), dp(10))
            }
            val column = createColumn()
            val titleRow = createRow()
            titleRow.addView(
                label("${if (index == 0) "蓝方" else "橙方"} · ${DisplayController.nameOrFallback(team.teamName, if (index == 0) "蓝方" else "橙方")}", 14, teamColor, true),
                createWeightedParams()
            )
            titleRow.addView(action("清除", teamColor) { pad.clearSignature() })
            column.addView(titleRow)
            column.addView(pad, LinearLayout.LayoutParams(-1, dp(120)).apply { topMargin = dp(8) })
            column.addView(reason, LinearLayout.LayoutParams(-1, -2).apply { topMargin = dp(8) })
            scrollContent.addView(column, LinearLayout.LayoutParams(-1, -2).apply { topMargin = dp(16) })
            inputs += SideInput(team.teamId, pad, reason)
        }
        scrollContent.addView(hintView, LinearLayout.LayoutParams(-1, -2).apply { topMargin = dp(10) })
        footer.addView(action("取消") { dismiss() }, createWeightedParams().apply { rightMargin = dp(10) })
        footer.addView(confirmButton, createWeightedParams())
        refreshSummary(state)
    }

    /**
     * Shows [current] as the score to sign; a later submission signs this one.
     */
    fun refreshSummary(current: MatchGameSnapshot) {
        state = current
        val name1 = DisplayController.nameOrFallback(current.team1.teamName, "蓝方")
        val name2 = DisplayController.nameOrFallback(current.team2.teamName, "橙方")
        val giveUp = when (giveUpTeamId) {
            null -> ""
            current.team1.teamId -> "\n$name1 弃权"
            current.team2.teamId -> "\n$name2 弃权"
            else -> ""
        }
        summaryView.text = "$name1 ${current.team1.winRoundSize} : ${current.team2.winRoundSize} $name2\n" +
            "本局比分 ${current.team1.point} : ${current.team2.point}$giveUp"
    }

    /**
     * The screen answers a submission here: false gives the form back for another try; true after
     * a submission means the result was taken, and the dialog closes.
     */
    fun setBusy(busy: Boolean) {
        if (busy && submitted) {
            dismiss()
            return
        }
        submitted = false
        this.busy = busy
        renderEnabled()
    }

    private fun renderEnabled() {
        confirmButton.isEnabled = !busy
        confirmButton.alpha = if (busy) 0.4f else 1f
        confirmButton.text = if (busy) "提交中…" else "确认提交"
        inputs.forEach {
            it.pad.isEnabled = !busy
            it.reason.isEnabled = !busy
        }
    }

    private fun submit() {
        if (busy) return
        val sides = mutableListOf<GamePlanConfirmationSide>()
        for ((index, input) in inputs.withIndex()) {
            val png = input.pad.toPngBytes()
            val reason = input.reason.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
            val error = MatchRules.signatureError(png?.size ?: 0, reason)
            if (error != null) {
                hintView.text = "${if (index == 0) "蓝方" else "橙方"}：$error"
                hintView.visibility = View.VISIBLE
                return
            }
            sides += GamePlanConfirmationSide(
                teamId = input.teamId,
                signaturePng = png?.let { Base64.encodeToString(it, Base64.NO_WRAP) },
                reason = reason
            )
        }
        hintView.visibility = View.GONE
        setBusy(true)
        submitted = true
        onSigned(GamePlanConfirmation(GamePlanState(state), sides))
    }
}
