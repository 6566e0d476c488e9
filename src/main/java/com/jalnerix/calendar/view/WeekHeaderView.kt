/*
 * Draws one row of labels, each centered in one of seven equal cells, at a fixed 38 dp height set
 * in onMeasure. The first onDraw builds the paint, cell width and labels, and later draws reuse
 * them, so later changes to viewAttr or padding are not applied.
 */
package com.jalnerix.calendar.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import app.date.Style
import util.UiUtils

class WeekHeaderView(context: Context, var viewAttr: Style) : View(context) {
    private var cellWidth = 0
    private val headerHeight = UiUtils.dp2px(context, 38f).toInt()

    /** 内边距 */
    var padding = 0
    private var labels: MutableList<String> = ArrayList()
    private lateinit var paint: Paint
    private var initialized = false
    private fun drawLabels(canvas: Canvas?) {
        paint.color = viewAttr.rank
        val count = labels.size
        for (i in 0 until count) {
            // Gives the center of cell i, shifted by padding; with cellWidth 100 and padding 10,
            // label 2 is centered at x 260.
            val x = cellWidth / 2f + i * cellWidth + padding
            // Subtracting the average of the font's top and bottom offsets puts the text's
            // vertical middle at half the header height.
            val y = headerHeight / 2f - (paint.fontMetrics.bottom + paint.fontMetrics.top) / 2f
            canvas?.drawText(labels[i], x, y, paint)
        }
    }

    private fun updateCellWidth() {
        // A width of 720 with padding 10 gives 700 / 7 = 100 per cell, using integer division.
        cellWidth = ((measuredWidth - padding * 2f).toInt()) / 7
    }

    private fun initOnce() {
        if (initialized) return
        createPaint()
        updateCellWidth()
        loadLabels()
        initialized = true
    }

    private fun createPaint() {
        paint = Paint().also {
            it.isAntiAlias = true
            it.isFilterBitmap = true
            it.textAlign = Paint.Align.CENTER
            it.textSize = viewAttr.weight
        }
    }

    private fun loadLabels() {
        viewAttr.note?.run { labels.addAll(split("、")) }
        // A note that does not split into exactly seven labels is dropped in favour of the
        // built-in list.
        if (labels.size != weekDays.size) {
            labels.clear()
            labels.addAll(weekDays)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        initOnce()
        drawLabels(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY)
        )
    }

    companion object {
        private val weekDays = listOf(
            "一",
            "二",
            "三",
            "四",
            "五",
            "六",
            "日"
        )
    }
}
