/*
 * Lets its content measure no taller than the smaller of the parent's offered height and 86% of
 * the screen, so short content keeps its natural height.
 */
package com.tordario.match.ui.pop

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import kotlin.math.min

internal class MatchOperationContent(context: Context) : LinearLayout(context) {
    // Caps the height at 86% of the screen height
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxHeight = (context.resources.displayMetrics.heightPixels * 0.86f).toInt()
        // The parent's mode is replaced by AT_MOST. For example, on a 2000 px screen with a 1900
        // px offer, the content gets at most min(1900, 1720) = 1720 px.
        val cappedHeightSpec = View.MeasureSpec.makeMeasureSpec(
            min(View.MeasureSpec.getSize(heightMeasureSpec), maxHeight),
            View.MeasureSpec.AT_MOST
        )
        super.onMeasure(widthMeasureSpec, cappedHeightSpec)
    }
}
