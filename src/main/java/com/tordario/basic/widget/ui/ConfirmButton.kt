/*
 * A button styled entirely in code as the confirm button, with a selector background, pop_bg_color
 * text, centred bold text, an sp_18 size and dp_14 vertical padding. init runs after the
 * AppCompatButton constructor, so these values override any matching XML attributes.
 */
package com.tordario.basic.widget.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import com.blankj.utilcode.util.ConvertUtils
import com.tordario.basic.R
import com.tordario.basic.util.ResUtils

class ConfirmButton @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {
    init {
        setBackgroundDrawable(ResUtils.getDrawable(R.drawable.basic_selector_confirm_button))
        setTextColor(ResUtils.getColor(com.tordario.resources.R.color.pop_bg_color))
        gravity = Gravity.CENTER
        // getDimension returns pixels while the textSize setter expects sp, so the value is
        // converted back to sp.
        textSize = ConvertUtils.px2sp(ResUtils.getDimension(com.tordario.resources.R.dimen.sp_18)).toFloat()
        typeface = Typeface.DEFAULT_BOLD
        setPadding(0, ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_14), 0, ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_14))
    }

    fun setEnable (isEnabled : Boolean) {
        setEnabled(isEnabled)
    }

}
