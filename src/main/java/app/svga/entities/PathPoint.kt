package app.svga.entities

/**
 * A point of an SVG path.
 */
data class PathPoint(val x: Float, val y: Float, val z: Float)
