/*
 * Custom layout shown when a page fails to load: it inflates a layout with a back control and a
 * retry button into itself and exposes them. Callers attach listeners through the setters, and
 * taps on either control pass through setThrottledClick.
 */
package com.tordario.basic.webview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordario.basic.R
import com.tordario.basic.expand.setThrottledClick
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class LoadFailedView : ConstraintLayout {
    /**
     * Looked up on first access and asserted non-null, so the inflated layout must contain this id
     * and the first access must come after initView.
     */
    private val backButtonLazy by lazy { findViewById<TextView>(R.id.load_failed_back_button)!! }
    val backButton get() = backButtonLazy
    private val retryButtonLazy by lazy { findViewById<QMUIRoundButton>(R.id.load_failed_retry_button)!! }
    val retryButton get() = retryButtonLazy


    constructor(context: Context) : super(context) {

        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     * Every constructor calls this; attachToRoot is true, so the layout's children are added to
     * this view. The attrs argument is not read.
     */
    fun initView(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context)
            .inflate(R.layout.basic_layout_load_failed_view, this, true)

    }

    fun setBackButtonClickListener(listener: (view: View) -> Unit) {
        backButton.setThrottledClick { listener(it) }
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE, not a boolean.
     */
    fun setBackButtonVisible(visible: Int) {
        backButton.visibility = visible
    }

    fun setRetryButtonClickListener(listener: (view: View) -> Unit) {
        retryButton.setThrottledClick { listener(it) }
    }

}
