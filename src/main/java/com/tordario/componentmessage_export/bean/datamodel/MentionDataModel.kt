/*
 * Builds the text inserted for a mention, "@" plus the name plus a trailing space, wrapped in a
 * MentionSpan that carries the id.
 */
package com.tordario.componentmessage_export.bean.datamodel

import android.text.SpannableString
import android.text.Spanned
import span.MentionSpan

class MentionDataModel(private val atText: String, val atId: Long) {
    fun getAtSpan(): SpannableString {
        val mentionText = "@$atText "
        val ss = SpannableString(mentionText)
        ss.setSpan(
            MentionSpan(atId, mentionText),
            0,
            ss.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return ss
    }
}
