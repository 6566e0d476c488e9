/*
 * Image view whose frame animation is stopped from main-thread runnables. Both lazily built
 * runnables stop the animation and drop the drawable, and the second also hides the view.
 * stopAndClear cancels both whenever the view leaves the window.
 */
package com.tordario.basic.widget.ui.emoji.sticker

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.tordario.basic.expand.setVisibleOrGone

class EmojiSeatView  @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attributeSet, defStyle) {

    private val viewCache = mutableMapOf<Int, View>()
    
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Built once by lazy so the same Runnable instance reaches removeCallbacks, which removes
     * posts of that exact object.
     */
    private val resultRun by lazy {
        Runnable {
            val ad = drawable as? AnimationDrawable
            ad?.stop()
            setImageDrawable(null)
        }
    }
    
    private val endRun by lazy { Runnable { setVisibleOrGone(false); stopAndClear() } }

    private fun stopAndClear() {
        val ad = drawable as? AnimationDrawable
        ad?.stop()
        setImageDrawable(null)
        // Pending runnables are removed after the drawable is cleared so neither one fires later
        // on a detached view.
        handler.removeCallbacks(resultRun)
        handler.removeCallbacks(endRun)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAndClear()
    }

    fun clearViews() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            // On a view with no children, findViewById only matches this view's own id.
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
