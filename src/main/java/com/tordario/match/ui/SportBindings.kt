/*
 * Binds sport and competition-time data onto text views. Each binder sets the text first and then
 * calls setIconWithTint, because that helper reads the view's current text colour and size.
 */
package com.tordario.match.ui

import android.util.TypedValue
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.tordario.match.R
import com.tordario.match.bean.response.SportInfoBean

@DrawableRes
fun resolveSportIcon(sportCode: String?, sportName: String?): Int? {
    val code = sportCode?.trim()?.uppercase().orEmpty()
    // " badminton " normalizes to a match. The name is consulted only when the code is blank, so a
    // non-empty other code never matches.
    val isBadminton = code == "BADMINTON" || (code.isEmpty() && sportName?.trim() == "羽毛球")
    return if (isBadminton) R.drawable.match_detail_icon_sport else null
}

fun SportInfoBean.toPresentation(): CompetitionListTimePresentation {
    // A status of 1 selects the registration window and team icon. Any other status selects the
    // sport dates and flag icon, and missing dates become empty strings.
    val groupOrder = status == 1
    return CompetitionListTimePresentation(
        startTime = (if (groupOrder) registrationStart else sportStart).orEmpty(),
        endTime = (if (groupOrder) registrationEnd else sportEnd).orEmpty(),
        iconRes = if (groupOrder) R.drawable.match_icon_team_mask else R.drawable.match_detail_icon_status_flag
    )
}

fun TextView.setIconWithTint(@DrawableRes iconRes: Int?, tintWithText: Boolean = true) {
    // mutate() lets the tint apply to this copy alone, not to other views sharing the drawable.
    val icon = iconRes?.let { ContextCompat.getDrawable(context, it)?.mutate() }
    icon?.let {
        if (tintWithText) {
            DrawableCompat.setTint(it, currentTextColor)
        }
        // The icon is a square as wide as the text height in pixels, so 42px text gives a 42 by 42
        // icon.
        val side = textSize.toInt()
        it.setBounds(0, 0, side, side)
    }
    setCompoundDrawablesRelative(icon, null, null, null)
    // A null icon clears the start drawable and drops the padding to zero.
    compoundDrawablePadding = if (icon != null) {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            resources.displayMetrics
        ).toInt()
    } else {
        0
    }
}

fun TextView.setLocation(location: String) {
    text = "⌖  $location"
}

fun TextView.setTextWithIcon(text: String?, sportCode: String?) {
    this.text = text ?: ""
    // The displayed text doubles as the sport name for the icon lookup, and the icon keeps its own
    // colours.
    setIconWithTint(resolveSportIcon(sportCode, text), false)
}

fun TextView.bindPresentation(presentation: CompetitionListTimePresentation) {
    this.text = presentation.rangeText
    setIconWithTint(presentation.iconRes)
}
