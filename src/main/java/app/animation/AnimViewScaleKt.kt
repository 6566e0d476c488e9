/*
 * Sets AnimView scaleType from a code: "5" FIT_XY, "2" CENTER_CROP, anything else or null
 * FIT_CENTER.
 */
package app.animation

import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType

fun AnimView.applyScaleType(type: String?) {
    when (type) {
        "5" -> scaleType = ScaleType.FIT_XY
        "2" -> scaleType = ScaleType.CENTER_CROP

        else -> scaleType = ScaleType.FIT_CENTER
    }
}
