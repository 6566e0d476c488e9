// Stand-in for the VAP library (not served by the registries): how an AnimView fits its video.
package com.tencent.qgame.animplayer.util

enum class ScaleType {
    FIT_XY, FIT_CENTER, CENTER_CROP
}
