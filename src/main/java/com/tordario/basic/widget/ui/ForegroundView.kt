/*
 * Draws a translucent black overlay over the whole view, leaving a circular hole outlined by a
 * white dashed ring. The hole's radius and offsets come from XML dimensions in init and are read
 * again on every onDraw. A clip set before the fill cuts the hole, and the ring is drawn last on
 * top of it.
 */
package com.tordario.basic.widget.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.util.AttributeSet
import android.view.View
import com.tordario.basic.R

/**
 * 蒙层view
 */
class ForegroundView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    //绘制点的圆形半径
    var pointRadius = 0f
    /**
     * Offsets default to -1, meaning unset. left wins over right and top wins over bottom, each
     * measured from its edge to the circle's bounding box.
     */
    var left = -1f
    var top = -1f
    var right = -1f
    var bottom = -1f

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ForegroundView)
        pointRadius = typeArray.getDimension(R.styleable.ForegroundView_point_radius, 0f)
        left = typeArray.getDimension(R.styleable.ForegroundView_point_left, -1f)
        right = typeArray.getDimension(R.styleable.ForegroundView_point_right, -1f)
        top = typeArray.getDimension(R.styleable.ForegroundView_point_top, -1f)
        bottom = typeArray.getDimension(R.styleable.ForegroundView_point_bottom, -1f)
        typeArray.recycle()
    }

    /*重写onDraw方法*/
    @SuppressLint("DrawAllocation", "UseKtx")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        /*计算中心点位置 */
        //判断绘制方式
        var centX = pointRadius
        // Example with pointRadius 20: left 10 gives centX 30, and right 10 on a 300-pixel-wide
        // view gives 300-10-20=270. With neither offset set, centX stays 20, so the circle touches
        // the left edge.
        if (left >= 0) {
            centX += left
        } else if (right >= 0) {
            centX = measuredWidth - right - pointRadius
        }
        var centY = pointRadius
        //判断绘制方式
        if (top >= 0) {
            centY += top
        } else if (bottom >= 0) {
            centY = measuredHeight - bottom - pointRadius
        }
        //设置模板
        clipPointCircle(canvas, centX, centY)
        //绘制背景
        canvas.drawColor(Color.parseColor("#b3000000"))
        //绘制样式
        drawPointRing(canvas, centX, centY)
    }

    /*对绘制的canvas区域设置模板*/
    private fun clipPointCircle(canvas: Canvas, centX: Float, centY: Float) {
        // With no radius nothing is clipped, so the overlay covers the whole view.
        if (pointRadius <= 0) {
            return
        }
        //创建路径
        val path = Path()
        path.addCircle(centX, centY, pointRadius, Path.Direction.CCW)
        path.close()
        //设置裁剪区域
        canvas.clipPath(path, Region.Op.DIFFERENCE)
    }

    /*绘制圆环的样式 */
    private fun drawPointRing(canvas: Canvas, centX: Float, centY: Float) {
        if (pointRadius <= 0) {
            return
        }
        // The clip is still active here, so only the outer half of the stroke, which lies outside
        // the radius, is painted.
        val paint = Paint()
        paint.style = Paint.Style.STROKE//空心
        paint.isAntiAlias = true//允许抗锯齿
        //在此设置圆环宽度
        paint.strokeWidth = resources.displayMetrics.density * 5
        paint.color = Color.WHITE
        //定义一个虚线样式路径 ，设置虚线样式
        val effect = DashPathEffect(floatArrayOf(10f, 10f), 1f)//dash:虚线  gap:间隙
        paint.pathEffect = effect
        //绘制圆形外框
        canvas.drawCircle(centX, centY, pointRadius, paint)
    }
}
