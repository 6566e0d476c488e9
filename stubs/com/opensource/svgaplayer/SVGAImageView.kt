// Stand-in for the SVGAPlayer library (not served by the registries): a PLAIN stand-in, an
// ImageView. There is no SVGA decoder, so the entities it plays have no frames and draw nothing:
// startAnimation() plays them at once, reporting one onRepeat per further loop and then onFinished
// to the callback (with loops <= 0, "for ever", it stays animating until stopped).
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    /** How many times the animation plays; 0 or less loops until stopped. */
    var loops = 0

    /** Clear the picture when playback stops. */
    var clearsAfterStop = true

    var callback: SVGACallback? = null

    var isAnimating = false
        private set

    var videoItem: SVGAVideoEntity? = null
        set(value) {
            field = value
            setImageDrawable(null)
        }

    private val playbackHandler = Handler(Looper.getMainLooper())

    private val finishPlayback = Runnable {
        if (!isAnimating) return@Runnable
        repeat(loops - 1) { callback?.onRepeat() }
        isAnimating = false
        if (clearsAfterStop) setImageDrawable(null)
        callback?.onFinished()
    }

    fun startAnimation() {
        if (videoItem == null) return
        playbackHandler.removeCallbacks(finishPlayback)
        isAnimating = true
        if (loops > 0) {
            playbackHandler.post(finishPlayback)
        }
    }

    fun pauseAnimation() {
        playbackHandler.removeCallbacks(finishPlayback)
        isAnimating = false
        callback?.onPause()
    }

    fun stopAnimation(clear: Boolean) {
        playbackHandler.removeCallbacks(finishPlayback)
        isAnimating = false
        if (clear) setImageDrawable(null)
    }

    /** Stops playback (and clears the picture) when the owner is destroyed. */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                stopAnimation(true)
            }
        })
    }

    fun stopAnimation() {
        stopAnimation(clearsAfterStop)
    }
}
