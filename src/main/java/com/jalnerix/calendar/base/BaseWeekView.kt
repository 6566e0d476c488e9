/*
 * Abstract View base whose onDraw override only calls View's onDraw and draws nothing of its own.
 */
package com.jalnerix.calendar.base

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

abstract class BaseWeekView(context : Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


    }
}
