// Stand-in for the SVGAPlayer library (not served by the registries; plain stand-in, no SVGA
// decoder): a rectangle in an animation's coordinates.
package com.opensource.svgaplayer.utils

data class SVGARect(val x: Double, val y: Double, val width: Double, val height: Double)
