/*
 * Runs a short animated draw between two named sides, then hands off to a setup step. The result
 * is fixed up front by winnerIsLeft; the animation only flickers the highlight between the two
 * columns and settles on that side. onStart starts the animator once, and its end listener fills
 * in the status text and enables the button. onStop tears the animator down and, if the draw had
 * not finished, lets the next onStart replay it. Tapping the enabled button dismisses the dialog
 * and then calls onSetup.
 */
package com.tordario.match.ui.pop

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

class CoinTossDialog(
    context: Context,
    leftName: String,
    rightName: String,
    private val winnerIsLeft: Boolean,
    private val onSetup: () -> Unit
) : BaseMatchDialog(context, "赛前抽签", "决定哪方先选，分区和发球人由裁判随后设置") {

    /**
     * Index 0 is the left (blue) side and 1 the right (orange) side; winnerIndex indexes both this
     * list and slotViews.
     */
    private val names = listOf(leftName, rightName)
    private val slotViews = names.mapIndexed { index, name ->
        createColumn().apply {
            gravity = Gravity.CENTER
            minimumHeight = dp(132)
            setPadding(dp(12), dp(20), dp(12), dp(20))
            addView(label(if (index == 0) "蓝方" else "橙方", 14, if (index == 0) accentColor else warningColor, true))
            addView(label(name, 20, titleColor, true).apply {
                gravity = Gravity.CENTER
                setPadding(0, dp(14), 0, 0)
            })
        }
    }
    private val statusView = label("抽签中…", 17, titleColor, true).apply {
        gravity = Gravity.CENTER
        setPadding(0, dp(24), 0, dp(12))
        accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_POLITE
    }
    /**
     * The button stays disabled and dimmed until onAnimationEnd runs, so onSetup cannot fire
     * before a winner is shown.
     */
    private val actionButton = action("抽签中…", Color.WHITE, accentColor) {
        dismiss()
        onSetup()
    }.apply {
        isEnabled = false
        alpha = 0.45f
    }

    private var animator: ValueAnimator? = null
    private var started = false
    /**
     * -1 matches no slot, so the first selectSlot call always paints both columns.
     */
    private var highlightedIndex = -1

    init {
        val row = createRow()
        slotViews.forEachIndexed { index, view ->
            val params = createWeightedParams()
            if (index == 0) params.rightMargin = dp(8) else params.leftMargin = dp(8)
            row.addView(view, params)
        }
        scrollContent.addView(row, LinearLayout.LayoutParams(-1, -2))
        scrollContent.addView(statusView)
        footer.addView(actionButton, createWeightedParams())
        setCanceledOnTouchOutside(false)
    }

    private fun selectSlot(index: Int) {
        // The decelerating animator reports the same value over many frames near the end, and this
        // check skips those repaints.
        if (highlightedIndex == index) return
        highlightedIndex = index
        slotViews.forEachIndexed { slotIndex, view ->
            val selected = slotIndex == index
            view.background = surface(
                when {
                    !selected -> Color.rgb(247, 249, 252)
                    slotIndex == 0 -> Color.rgb(227, 241, 255)
                    else -> Color.rgb(255, 237, 214)
                },
                16,
                when {
                    !selected -> dividerColor
                    slotIndex == 0 -> accentColor
                    else -> warningColor
                }
            )
            view.alpha = if (selected) 1f else 0.55f
            view.scaleX = if (selected) 1.03f else 1f
            view.scaleY = view.scaleX
            view.isSelected = selected
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again each time the dialog returns to view. This flag stops a finished toss
        // from replaying.
        if (started) return
        started = true
        val winnerIndex = if (winnerIsLeft) 0 else 1
        // Values run 0 to 12, and value xor 0 keeps the winner, so even steps show the winner and
        // odd steps show the other side. With winnerIsLeft false (index 1): 0→1, 1→0, 2→1, … 12→1,
        // so the last step lands on the winner.
        animator = ValueAnimator.ofInt(0, 12).apply {
            duration = 2_400L
            interpolator = DecelerateInterpolator(1.4f)
            // Alternate the highlight on every step, ending on the winner
            addUpdateListener { selectSlot(winnerIndex xor (it.animatedValue as Int % 2)) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    selectSlot(winnerIndex)
                    statusView.text = "${names[winnerIndex]}先选"
                    actionButton.text = "去设置分区和发球人"
                    actionButton.isEnabled = true
                    actionButton.alpha = 1f
                }
            })
            start()
        }
    }

    override fun onStop() {
        // Only an interrupted draw clears the flag so that the next onStart replays it. A finished
        // draw keeps the flag set, so it does not run again.
        if (animator?.isRunning == true) started = false
        // Listeners are removed before cancel because cancel also reports the end to listeners.
        // That would show the winner and enable the button for a draw that never finished.
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        animator = null
        super.onStop()
    }
}
