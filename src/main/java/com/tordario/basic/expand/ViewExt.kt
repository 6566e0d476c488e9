/*
 * View helpers for visibility toggles, Coil image loading with a placeholder and a transformation,
 * and click listeners that filter taps by time. Each click helper keeps its last click time in a
 * variable captured by its listener lambda. Installing a listener again through these helpers
 * therefore starts with a fresh time.
 */
package com.tordario.basic.expand

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.Coil
import coil.request.ImageRequest
import com.tordario.resources.R
import transform.ImageTransformation

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

/**
 * res serves as both the placeholder and the error image.
 */
fun ImageView.loadImage(url: String, @DrawableRes res: Int = R.drawable.basic_icon_avatar) {
    Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context)
                    .data(url)
                    .apply {
                        target(this@loadImage)
                        placeholder(res)
                        error(res)
                        transformations(ImageTransformation())
                    }
                    .build()
    )
}

/**
 * Null and false both make the view invisible; only true shows it.
 */
fun View.setVisibleOrInvisible(isVisible: Boolean?) {
    this.visibility = if (isVisible == true) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

//单击与双击监听
fun View.setSingleAndDoubleClick(
        onListener: (view: View) -> Unit,
        doubleListener: (View) -> Unit
) {
    var lastClickTime = 0L
    setOnClickListener {
        // A click more than 1000 ms after the last handled click is a single; one within 300 ms is
        // a double; clicks in between are ignored. Example: taps at t=0 and t=200 give single then
        // double, and because the double resets the time, a tap at t=400 is a double again.
        if (System.currentTimeMillis() > lastClickTime + 1000) {
            lastClickTime = System.currentTimeMillis()
            onListener(it)
        } else if (System.currentTimeMillis() < lastClickTime + 300) {
            lastClickTime = System.currentTimeMillis()
            doubleListener(it)
        }
    }
}

/**
 * 防点击事件
 */
fun View.setThrottledClick(interval: Long = 1000, listener: (view: View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        // Clicks within interval ms of the last accepted click are dropped, and dropped clicks do
        // not move the window.
        if (System.currentTimeMillis() > lastClickTime + interval) {
            lastClickTime = System.currentTimeMillis()
            listener(it)
        }
    }
}

fun View.setDoubleClickListener(listener: (view: View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {

        // Every click updates the time, so taps at 0, 100 and 200 ms fire the listener twice.
        if (System.currentTimeMillis() < lastClickTime + 300) {

            listener(it)
        }
        lastClickTime = System.currentTimeMillis()
    }
}

fun View.setVisibleOrGone(isVisible: Boolean?) {
    this.visibility = if (isVisible == true) {
        View.VISIBLE
    } else {
        View.GONE
    }
}
