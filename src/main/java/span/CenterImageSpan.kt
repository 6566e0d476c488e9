/*
 * Overrides only the drawing of ImageSpan, moving the canvas so the image sits centred on the
 * line's text rather than on its baseline.
 */
package span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * 与文字垂直居中对齐的图片 span
 */
class CenterImageSpan : ImageSpan {

    constructor(context: Context, @DrawableRes resId: Int) : super(context, resId)

    constructor(drawable: Drawable) : super(drawable)

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val drawable = drawable
        val fm = paint.fontMetricsInt
        // The drawable's centre goes to the centre of the text line's ascent..descent.
        val transY = y + (fm.descent + fm.ascent) / 2 - drawable.bounds.bottom / 2
        // save and restore keep the translation from shifting anything drawn after the span.
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
