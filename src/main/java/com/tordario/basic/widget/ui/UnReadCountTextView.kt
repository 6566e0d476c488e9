package com.tordario.basic.widget.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.tordario.basic.R

/**
 * 未读数角标：数量为 0（或不是数字）时隐藏，超过 99 时显示 "99+"，除非 text_show_all 为 true。
 */
class UnReadCountTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var showAll = false

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.UnReadCountTextView)
        showAll = typeArray.getBoolean(R.styleable.UnReadCountTextView_text_show_all, false)
        typeArray.recycle()
        setText(text, null)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Called by the super constructor before showAll is set; the count is applied in init.
        val count = text?.toString()?.trim()?.toLongOrNull() ?: 0L
        visibility = if (count > 0) VISIBLE else GONE
        super.setText(if (count > 99 && !showAll) "99+" else text, type)
    }
}
