package util

import android.content.Context

object UiUtils {
    /**
     * dp to px with the display's density, unrounded.
     */
    fun dp2px(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
