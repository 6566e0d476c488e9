/*
 * Numeric code field set up entirely in its constructor: it reads the length from XML, then sets
 * number-password input, a length filter and centred text.
 */
package com.tordario.basic.widget.ui

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

/**
 * 数字密码输入框：只收数字，最多 voicePwd_numLength 位（默认 4 位），输入以密码显示。
 */
class VoicePasswordInputEdt @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        val ta = context.obtainStyledAttributes(attrs, com.tordario.basic.R.styleable.VoicePasswordInputEdt, defStyleAttr, 0)
        // Without voicePwd_numLength the length is 4; with 6, the sixth digit is the last one
        // accepted.
        val numLength = ta.getInt(com.tordario.basic.R.styleable.VoicePasswordInputEdt_voicePwd_numLength, 4)
        // The typed array is recycled right after the only value is read from it.
        ta.recycle()
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // Assigning filters replaces any filters set from XML with this single length filter.
        filters = arrayOf(InputFilter.LengthFilter(numLength))
        gravity = Gravity.CENTER
    }

    /**
     * 已输入的密码；未输入时为空串。
     */
    fun getTextValue(): String? {
        return text?.toString()
    }
}
