/*
 * Every method resolves its id through the application instance from Utils.getApp(), so results
 * follow the application's resources and theme rather than any activity's.
 */
package com.tordario.basic.util

import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/**
 * Resource look-ups over the application context, for code that has no Context at hand.
 */
object ResUtils {
    /**
     * With no args the plain getString is used, so text such as "50%" comes back unchanged instead
     * of going through format parsing.
     */
    @JvmStatic
    fun getString(@StringRes id: Int, vararg args: Any?): String =
        if (args.isEmpty()) Utils.getApp().getString(id) else Utils.getApp().getString(id, *args)

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(Utils.getApp(), id)

    @JvmStatic
    fun getDimension(@DimenRes id: Int): Float = Utils.getApp().resources.getDimension(id)

    /**
     * Offset truncates while size rounds: 10.6px gives an offset of 10 and a size of 11.
     */
    @JvmStatic
    fun getDimensionPixelOffset(@DimenRes id: Int): Int = Utils.getApp().resources.getDimensionPixelOffset(id)

    @JvmStatic
    fun getDimensionPixelSize(@DimenRes id: Int): Int = Utils.getApp().resources.getDimensionPixelSize(id)

    @JvmStatic
    fun getStringArray(@ArrayRes id: Int): Array<String> = Utils.getApp().resources.getStringArray(id)
}
