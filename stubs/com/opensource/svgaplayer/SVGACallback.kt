// Stand-in for the SVGAPlayer library (not served by the registries; plain stand-in, no SVGA
// decoder): what an SVGAImageView tells about its playback.
package com.opensource.svgaplayer

interface SVGACallback {
    fun onPause()

    fun onFinished()

    fun onRepeat()

    fun onStep(frame: Int, percentage: Double)
}
