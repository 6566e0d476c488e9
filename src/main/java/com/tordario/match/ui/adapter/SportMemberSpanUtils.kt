/*
 * Builds one styled text from a member list: names separated by commas, each followed by a gender
 * icon drawn inline.
 */
package com.tordario.match.ui.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import com.tordario.basic.util.ResUtils
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.resources.R

fun List<SportMemberDataModel>.buildMemberNames(): CharSequence {
    return SpannableStringBuilder().apply {
        this@buildMemberNames.forEachIndexed { index, item ->
            if (index > 0) {
                append(", ")
            }
            append(item.name.orEmpty())
            // A no-break space keeps each icon on the same line as its name.
            append('\u00A0')
            val start = length
            // The object-replacement character is a placeholder for the ImageSpan to draw over,
            // and the span covers exactly that one character, from start to length.
            append('\uFFFC')
            // A sex of 1 picks the male icon and any other value the female icon; the bounds give
            // the icon its intrinsic size inside the span.
            val drawable = ResUtils.getDrawable(if (item.sex == 1) R.drawable.basic_icon_oval_male else R.drawable.basic_icon_oval_female)!!.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
