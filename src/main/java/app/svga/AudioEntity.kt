package app.svga

import com.opensource.svgaplayer.proto.a_2

class AudioEntity(audioItem: a_2) {
    val audioKey = audioItem.g
    /**
     * Missing frame and time fields default to 0.
     */
    val startFrame = audioItem.h ?: 0
    val endFrame = audioItem.i ?: 0
    val startTime = audioItem.j ?: 0
    val totalTime = audioItem.k ?: 0
    /**
     * Both start null, and this class never sets them.
     */
    var soundId: Int? = null
    var playId: Int? = null
}
