/*
 * A text view that restyles every asterisk in the label whenever text is set, and leaves labels
 * without one unchanged.
 */
package com.tordario.match.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.tordario.resources.R

class RequiredLabelTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * TextView routes the plain text property and layout-supplied text through this two-argument
     * form, so overriding it styles every way the label can be set.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Null, empty or star-free text skips span building and is passed on as given.
        if (text.isNullOrEmpty() || '*' !in text) {
            super.setText(text, type)
            return
        }

        // Every '*' in the label is shown bold in the primary color
        val primaryColor = ContextCompat.getColor(context, R.color.primary_color)
        super.setText(SpannableString(text).apply {
            text.forEachIndexed { index, char ->
                if (char == '*') {
                    // Each span covers one character, so for "Name *" the star at index 5 gets
                    // spans 5 to 6. EXCLUSIVE_EXCLUSIVE stops characters inserted beside it from
                    // taking the style.
                    setSpan(ForegroundColorSpan(primaryColor), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(StyleSpan(Typeface.BOLD), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }, type)
    }
}
