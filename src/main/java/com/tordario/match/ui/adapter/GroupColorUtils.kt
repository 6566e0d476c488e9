/*
 * Maps ranks 1, 2 and 3 to their own colors and any other rank to one shared default.
 */
package com.tordario.match.ui.adapter

import android.graphics.Color

fun getRankColor(rank: Int): Int = rankColor(rank)

private fun rankColor(rank: Int): Int = when (rank) {
    1 -> Color.rgb(245, 190, 61)
    2 -> Color.rgb(134, 166, 217)
    3 -> Color.rgb(240, 177, 110)
    else -> Color.rgb(229, 234, 242)
}
