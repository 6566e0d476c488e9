/*
 * Plays an SVGA animation once parsing finishes. On success it caches the entity under url when
 * putCacheEnabled is true, sets it on the view, starts it and calls startCallback; on failure it
 * only calls errorCallback.
 */
package com.tordario.basic.anim.completion

import com.tordario.basic.anim.SvgaCache
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.lang.ref.WeakReference

class SvgaParseCallback(
    var url: String?,
    svga: SVGAImageView? = null,
    var putCacheEnabled: Boolean? = true,
    var startCallback: () -> Unit = {},
    var errorCallback: () -> Unit = {},
) : SVGAParser.ParseCompletion {
    // Held weakly; if the view was collected, the entity is still cached but startCallback never
    // runs.
    private val svgaViewRef: WeakReference<SVGAImageView?>
    override fun onComplete(videoItem: SVGAVideoEntity) {
        if (putCacheEnabled == true) {
            SvgaCache.putEntity(url, videoItem)
        }
        svgaViewRef.get()?.let {
            it.videoItem = videoItem
            it.startAnimation()
            startCallback()
        }
    }

    override fun onError() {
        errorCallback()
    }

    init {
        svgaViewRef = WeakReference(svga)
    }
}
