/*
 * Records finger strokes into one Path, draws it live, and exports it as a fixed 640×240 PNG.
 * onTouchEvent builds the path and sets hasStrokes, and onDraw renders that path. toPngBytes
 * redraws the same path into a bitmap, and clearSignature resets both. The export returns null
 * when nothing usable was drawn.
 */
package com.tordario.match.ui.pop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.MotionEvent
import android.view.View
import java.io.ByteArrayOutputStream

internal class SignaturePad(context: Context) : View(context) {
    private val path = Path()
    /**
     * Set only by a move, so a tap without dragging does not count as a stroke.
     */
    private var hasStrokes = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 3f
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    init {
        setBackgroundColor(Color.rgb(245, 245, 245))
        contentDescription = "手写签名区域"
    }

    fun clearSignature() {
        path.reset()
        hasStrokes = false
        invalidate()
    }

    fun toPngBytes(): ByteArray? {
        // A zero size would make the scale factors below infinite, so a pad that has not been laid
        // out also yields null.
        if (!hasStrokes || width == 0 || height == 0) return null
        val outputWidth = 640
        val outputHeight = 240
        val bitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Scales view coordinates to the output size separately per axis: a 320×120 view scales by
        // 2 and 2, a 400×240 view by 1.6 and 1, and the stroke width scales too.
        canvas.scale(outputWidth.toFloat() / width, outputHeight.toFloat() / height)
        canvas.drawPath(path, paint)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // Counts visible dark pixels; too few means there is no usable signature.
        val inkPixelCount = pixels.count { pixel ->
            Color.alpha(pixel) > 32 &&
                Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 690
        }
        if (inkPixelCount < 16) {
            bitmap.recycle()
            return null
        }
        // The new bitmap starts transparent, so the PNG has a transparent background; the bitmap
        // is recycled after compressing, and use closes the stream.
        return ByteArrayOutputStream().use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            bitmap.recycle()
            stream.toByteArray()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        // Clamping keeps points dragged past an edge on the view's border.
        val x = event.x.coerceIn(0f, width.toFloat())
        val y = event.y.coerceIn(0f, height.toFloat())
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking over the drag until the finger lifts or the
                // gesture is cancelled.
                parent.requestDisallowInterceptTouchEvent(true)
                // Each touch starts a new subpath, so earlier strokes stay in the same path.
                path.moveTo(x, y)
            }
            MotionEvent.ACTION_MOVE -> { path.lineTo(x, y); hasStrokes = true }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        invalidate()
        // Returning true claims the gesture so the pad keeps receiving move and up events; a
        // disabled pad returns false above and records nothing.
        return true
    }
}
