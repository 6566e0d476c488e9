/*
 * Draws a fixed-height row of seven weekday labels, each centered in an equal-width cell between
 * left and right padding. Setup runs lazily on the first onDraw: it builds the paint, computes the
 * cell width from the measured width and loads the titles. After that first draw, cellWidth, the
 * paint and the titles stay as they are, so later changes to width or viewAttr are not picked up.
 */
package com.jalnerix.calendar.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

import attr.CalendarAttr

import util.UiUtils

class WeekTitleView(context: Context, var viewAttr: CalendarAttr) : View(context) {

    private lateinit var paint: Paint
    private var cellWidth = 0
    var padding = 0
    private var initialized = false
    private val fixedHeight = UiUtils.dp2px(context, 38f).toInt()
    private val titles: MutableList<String> = ArrayList()

    private fun drawTitles(canvas: Canvas?) {
        paint.color = viewAttr.weekTextColor
        for (i in titles.indices) {
            val centerX = i * cellWidth + cellWidth / 2f + padding
            // Subtracting the mean of the font's top and bottom offsets from the half height
            // centers the glyphs vertically rather than sitting them on the baseline.
            val centerY = fixedHeight / 2f - (paint.fontMetrics.bottom + paint.fontMetrics.top) / 2f
            canvas?.drawText(titles[i], centerX, centerY, paint)
        }
    }

    private fun updateCellWidth() {
        val contentWidth = measuredWidth - 2f * padding
        // For example, a width of 720 with padding 10 gives 700 / 7 = 100; fractions are
        // truncated.
        cellWidth = (contentWidth / 7f).toInt()
    }

    private fun ensureInit() {
        if (initialized) return
        createPaint()
        updateCellWidth()
        loadTitles()
        initialized = true
    }

    private fun createPaint() {
        paint = Paint().also {
            it.isAntiAlias = true
            it.isFilterBitmap = true
            it.textAlign = Paint.Align.CENTER
            it.textSize = viewAttr.weekTextSize
        }
    }

    // Custom titles are separated by "、"; anything other than seven entries falls back to the defaults.
    private fun loadTitles() {
        if (viewAttr.weekTitles != null) {
            titles.addAll(viewAttr.weekTitles!!.split("、").toTypedArray())
        }
        if (titles.size != weekTitles.size) {
            titles.clear()
            titles.addAll(weekTitles)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        ensureInit()
        drawTitles(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width follows the parent's spec, while the height is always forced to exactly 38dp.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.EXACTLY))
    }

    companion object {
        private val weekTitles: List<String> = listOf("一", "二", "三", "四", "五", "六", "日")
    }
}
