/*
 * Runs a coin toss as soon as the popup's view is initialized. flipRunnable re-posts itself on
 * this view every FLIP_INTERVAL_MS, toggling which of the heads and tails views is checked. After
 * FLIP_COUNT toggles it picks a random face, shows the result text and pulses the winning view.
 * face and flipCount are shared between startToss and the runnable. onDetachedFromWindow drops any
 * pending run so flipping stops once the popup leaves the window.
 */
package com.tordario.match.ui.pop

import android.content.Context
import android.widget.CheckedTextView
import com.tordario.basic.widget.pop.binding.CenterPopupBindingView
import com.tordario.match.R
import com.tordario.match.databinding.MatchSelectVenuePopBinding
import kotlin.random.Random

class MatchSelectVenuePop(context: Context) :
    CenterPopupBindingView<MatchSelectVenuePopBinding>(context) {

    private var flipCount = 0
    private var face = FACE_HEADS

    // Alternates the faces until the flip count is reached, then shows a random result
    private val flipRunnable = object : Runnable {
        override fun run() {
            // Trace: startToss posts the first run at 120 ms, and run k starts with flipCount = k
            // − 1. The 13th run, at 13 × 120 = 1560 ms, is the first to see 12 and shows the
            // result instead of posting again.
            if (flipCount >= FLIP_COUNT) {
                // The result is drawn independently of the face last shown by the alternation, so
                // it can be either.
                showResult(Random.nextInt(FACE_COUNT))
                return
            }
            face = if (face == FACE_HEADS) FACE_TAILS else FACE_HEADS
            updateChecks(face)
            flipCount++
            postDelayed(this, FLIP_INTERVAL_MS)
        }
    }

    override fun initView() {
        super.initView()
        mBinding.tvClose.setOnClickListener { dismiss() }
        startToss()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(flipRunnable)
        super.onDetachedFromWindow()
    }

    private fun startToss() {
        // Clears any pending run first so a restart never leaves two self-posting chains toggling
        // the same views.
        removeCallbacks(flipRunnable)
        flipCount = 0
        face = FACE_HEADS
        mBinding.tvStatus.setText(R.string.match_venue_coin_tossing)
        updateChecks(face)
        postDelayed(flipRunnable, FLIP_INTERVAL_MS)
    }

    private fun showResult(result: Int) {
        face = result
        updateChecks(result)
        val faceText = if (result == FACE_HEADS) {
            context.getString(R.string.match_venue_coin_heads)
        } else {
            context.getString(R.string.match_venue_coin_tails)
        }
        mBinding.tvStatus.text = context.getString(R.string.match_venue_coin_result, faceText)
        // Scales the chosen face up to SCALE_UP over 160 ms, then back to 1 in the end action, for
        // 320 ms in total.
        getFaceView(result)
            .animate()
            .scaleX(SCALE_UP)
            .scaleY(SCALE_UP)
            .setDuration(ANIMATION_DURATION_MS)
            .withEndAction {
                getFaceView(result)
                    .animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(ANIMATION_DURATION_MS)
                    .start()
            }
            .start()
    }

    private fun updateChecks(result: Int) {
        mBinding.tvHeads.isChecked = result == FACE_HEADS
        mBinding.tvTails.isChecked = result == FACE_TAILS
    }

    /**
     * Any value other than FACE_HEADS maps to the tails view.
     */
    private fun getFaceView(result: Int): CheckedTextView {
        return when (result) {
            FACE_HEADS -> mBinding.tvHeads
            else -> mBinding.tvTails
        }
    }

    override fun getImplLayoutId() = R.layout.match_select_venue_pop

    private companion object {
        const val FACE_HEADS = 0
        const val FACE_TAILS = 1
        const val FACE_COUNT = 2
        const val FLIP_COUNT = 12
        const val FLIP_INTERVAL_MS = 120L
        const val ANIMATION_DURATION_MS = 160L
        const val SCALE_UP = 1.06f
    }
}
