/*
 * At construction, the text view swaps its typeface for the shared price font and keeps the bold
 * weight if the inflated typeface was bold.
 */
package com.tordario.basic.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.tordario.basic.constant.AppConstants
import kotlin.jvm.JvmOverloads

/**
 * 需要显示价格的地方使用这个TextView
 * 主要是功能是应用价格字体
 */
class PriceTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // At this point typeface holds whatever the XML attributes and style set during super
        // construction, so bold text stays bold in the price font.
        if (typeface.isBold) {
            setTypeface(AppConstants.priceFont, Typeface.BOLD)
        } else {
            setTypeface(AppConstants.priceFont)
        }
    }
}
