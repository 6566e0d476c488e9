/*
 * Converts dp to pixels with the screen density, so 10 dp at density 2.0 gives 20 px.
 */
package util

import android.content.Context
import android.util.TypedValue

/**
 * dp 与 px 换算
 */
object UiUtils {
    fun dp2px(context: Context, dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
    }
}
