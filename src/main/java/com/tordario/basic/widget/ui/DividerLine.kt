/*
 * Plain view that paints its whole area in one background color, taken from the line_color
 * attribute or from the border_light_color resource.
 */
package com.tordario.basic.widget.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tordario.basic.R
import com.tordario.basic.util.ResUtils

class DividerLine @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.DividerLine)
        val color = ResUtils.getColor(com.tordario.resources.R.color.border_light_color)
        // The resource color is only the fallback when line_color is absent from the XML.
        setBackgroundColor(typeArray.getColor(R.styleable.DividerLine_line_color, color))
        typeArray.recycle()
    }

    /**
     * Takes a color resource id, not a color value, because it is resolved through
     * ResUtils.getColor like the default in init.
     */
    fun setColor(color: Int) {
        setBackgroundColor(ResUtils.getColor(color))
    }
}
