/*
 * Shows a number capped at a maximum taken from the max_count attribute, 999 by default. Every
 * text set on it is turned into a count string no larger than that maximum.
 */
package com.tordario.post.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.tordario.basic.expand.parseIntSafe
import com.tordario.post.R

class MaxCountTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * 最大数
     */
    private var maxCount = 999

    /**
     * Whether maxCount has been read from the attributes
     */
    private var initialized = false

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.MaxCountTextView,
            defStyleAttr,
            0
        ).apply {
            maxCount = getInteger(R.styleable.MaxCountTextView_max_count, 999)
            recycle()
        }
        initialized = true
        setText(text)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // The superclass constructor can call setText before this class's fields are set up. Such
        // calls pass through unchanged, and init applies the text again once maxCount is known.
        if (!initialized) {
            super.setText(text, type)
            return
        }
        // Only all-digit text is parsed, and anything else, including null or "12a", counts as 0.
        // With maxCount 999, "1200" shows "999" and "42" shows "42".
        val count = text?.toString()?.let {
            if (it.matches(Regex("^\\d+$"))) {
                it.parseIntSafe()
            } else {
                0
            }
        } ?: 0
        val showText = if (count > maxCount) {
            "$maxCount"
        } else {
            "$count"
        }
        super.setText(showText, type)
    }
}
