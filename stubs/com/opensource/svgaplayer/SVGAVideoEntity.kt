// Stand-in for the SVGAPlayer library (not served by the registries): a PLAIN stand-in. There is
// no SVGA decoder, so a parsed animation is an entity with no frames, which draws nothing.
package com.opensource.svgaplayer

import com.opensource.svgaplayer.utils.SVGARect

class SVGAVideoEntity internal constructor() {
    val videoSize = SVGARect(0.0, 0.0, 0.0, 0.0)
    val frames = 0
}
