/*
 * Copies an SVGA audio proto into plain fields, reading missing frame and time values as 0;
 * soundId and playId start unset.
 */
package app.svga

import com.opensource.svgaplayer.proto.AudioEntity as AudioEntityProto

class AudioEntity(audioItem: AudioEntityProto) {
    val audioKey = audioItem.audioKey
    val startFrame = audioItem.startFrame ?: 0
    val endFrame = audioItem.endFrame ?: 0
    val startTime = audioItem.startTime ?: 0
    val totalTime = audioItem.totalTime ?: 0
    var soundId: Int? = null
    var playId: Int? = null
}
