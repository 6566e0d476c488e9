/*
 * Pairs a start and end time with an icon, and joins the two times into one range label.
 */
package com.tordario.match.ui

import androidx.annotation.DrawableRes

data class CompetitionListTimePresentation(
    val startTime: String,
    val endTime: String,
    @DrawableRes val iconRes: Int
) {
    val rangeText: String
        get() = "$startTime  至  $endTime"
}
