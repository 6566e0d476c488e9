/*
 * Inflates a subclass-supplied layout into rootView, adds it as the only child, then lets the
 * subclass wire its child views. After each layout pass with changed bounds, rootView gets
 * horizontal padding of half one seventh of the measured width. Subclasses signal navigation
 * through listener.
 */
package com.jalnerix.calendar.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class BaseHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    protected abstract fun getLayoutId(): Int
    protected abstract fun initChildViews()

    lateinit var rootView: ViewGroup

    var listener: HeaderViewListener? = null
    private var edgePadding = 0

    /**
     * This runs while the superclass constructs, before subclass property initializers, so
     * subclass fields read in getLayoutId or initChildViews are not yet set.
     */
    init {
        initViews()
    }

    private fun initViews() {
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), this, false) as ViewGroup
        addView(rootView)
        initChildViews()
    }

    open fun onSizeUpdated(width : Int, height : Int) {

    }

    // Horizontal padding of half a day column (the width holds seven columns)
    open fun updatePadding() {
        // Integer division: width 700 gives 700/7 = 100, so 50 pixels per side.
        edgePadding = (this@BaseHeaderView.measuredWidth / 7) / 2
        rootView.setPadding(edgePadding, 0, edgePadding, 0)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) { updatePadding() }
    }

    open fun onStateChanged(canGoPrev : Boolean, canGoNext : Boolean) {

    }

    interface HeaderViewListener {
        fun nextMonth()
        fun prevMonth()
    }
}
