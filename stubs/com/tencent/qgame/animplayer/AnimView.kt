// Stand-in for the VAP library (not served by the registries): a PLAIN stand-in view. There is no
// video decoder, so startPlay on a readable file reports the start and, with no frames to show,
// the completion at once (then the player's release, onVideoDestroy); a missing file is reported
// through onFailed. stopPlay ends a playback that has not finished yet.
package com.tencent.qgame.animplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

open class AnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var scaleType = ScaleType.FIT_CENTER

    private var animListener: IAnimListener? = null
    private var playing = false
    private val playbackHandler = Handler(Looper.getMainLooper())

    private val finishPlayback = Runnable {
        if (!playing) return@Runnable
        playing = false
        animListener?.onVideoComplete()
        animListener?.onVideoDestroy()
    }

    fun setAnimListener(animListener: IAnimListener?) {
        this.animListener = animListener
    }

    fun startPlay(file: File) {
        playbackHandler.removeCallbacks(finishPlayback)
        if (!file.isFile || !file.canRead()) {
            playing = false
            animListener?.onFailed(ERROR_FILE, "cannot read ${file.path}")
            return
        }
        playing = true
        animListener?.onVideoStart()
        playbackHandler.post(finishPlayback)
    }

    fun stopPlay() {
        playbackHandler.removeCallbacks(finishPlayback)
        if (playing) {
            playing = false
            animListener?.onVideoDestroy()
        }
    }

    private companion object {
        /** onFailed's error type for a file that cannot be read. */
        const val ERROR_FILE = 1
    }
}
