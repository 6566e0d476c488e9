/*
 * A RecyclerView whose measured height is capped. When built from XML, the cap comes from the
 * max_height attribute and defaults to 60% of the screen height. The single-argument constructor
 * leaves the cap at 0, which means no cap until setMaxHeight is called. onMeasure swaps the
 * parent's height spec for an AT_MOST spec of the cap.
 */
package com.tordario.basic.widget.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.tordario.basic.R

class MaxHeightRecyclerView : RecyclerView {
    private var maxHeight = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttributes(context: Context, attrs: AttributeSet) {
        val a: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.MaxHeightRecyclerView
        )
        // getLayoutDimension also accepts match_parent or wrap_content, which read as negative
        // values and so turn the cap off in onMeasure. A 2000 px screen gives a default of 1200
        // px.
        maxHeight = a.getLayoutDimension(
            R.styleable.MaxHeightRecyclerView_max_height,
            (ScreenUtils.getScreenHeight() * 0.6).toInt()
        )
        a.recycle()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val customHeightMeasureSpec =
            if (maxHeight > 0) {
                // The parent's own height spec is ignored here, and content shorter than the cap
                // still wraps.
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            } else {
                heightMeasureSpec
            }
        super.onMeasure(widthMeasureSpec, customHeightMeasureSpec)
    }

    /**
     * Takes effect only on the next measure pass, since no layout is requested here.
     */
    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }

}
