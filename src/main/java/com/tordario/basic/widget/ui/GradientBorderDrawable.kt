/*
 * Draws a rounded-rectangle outline whose stroke colour runs horizontally through the given
 * colours. The paint is made once. Each bounds change recomputes the inset rectangle and builds a
 * new gradient spanning it, and draw only strokes that rectangle.
 */
package com.tordario.basic.widget.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * 渐变描边的圆角矩形：颜色从左到右渐变，描边宽 strokeWidth，圆角 radius（px）
 */
class GradientBorderDrawable(
    private val colors: IntArray,
    private val radius: Float,
    private val strokeWidth: Float
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // this@GradientBorderDrawable is needed because inside apply the bare name means the
        // Paint's own strokeWidth.
        strokeWidth = this@GradientBorderDrawable.strokeWidth
    }
    private val rect = RectF()

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // The stroke is drawn inside the bounds, so half its width is inset on each side.
        val inset = strokeWidth / 2
        // Example: bounds 0,0,100,40 with strokeWidth 4 give a rect of 2,2,98,38.
        rect.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
        // Both y values are 0, so colour changes only along x. Null positions spread the colours
        // evenly, and CLAMP holds the end colours. LinearGradient needs at least two colours.
        paint.shader = LinearGradient(rect.left, 0f, rect.right, 0f, colors, null, Shader.TileMode.CLAMP)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
