/*
 * Extension binders that style the rank or team code inside a team name on a TextView:
 * highlightRank colours and bolds the code range that TeamNameFormatter finds, leaving the text in
 * place, while bindRankText splits off the group rank onto its own small, bold, coloured line
 * above the name.
 */
package com.tordario.match.ui

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tordario.match.R
import com.tordario.match.schedule.TeamNameFormatter

/**
 * Text size in dp for the rank line, since the span is built with dip set to true.
 */
private const val SUBTITLE_SIZE = 8

internal fun TextView.highlightRank(
    value: String,
) {
    val spannable = SpannableString(value)
    val range = TeamNameFormatter.matchTeamCode(value)
    if (range != null) {
        // The range is inclusive, so each span ends at last plus one.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.match_schedule_rank_text_color,
                )
            ),
            range.first,
            range.last + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            range.first,
            range.last + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
    text = spannable
}

internal fun TextView.bindRankText(
    value: String,
) {
    val parts = TeamNameFormatter.splitTeamName(value)
    // The extra rank line raises the limit from two lines to three.
    maxLines = if (parts.groupRank == null) 2 else 3
    val rank = parts.groupRank
    text = if (rank == null) {
        parts.teamName
    } else {
        // Rank "A1" with name "Tigers" gives "A1\nTigers", and the spans below cover only the
        // first two characters.
        val content = if (parts.teamName.isEmpty()) rank else rank + "\n" + parts.teamName
        val spannable = SpannableString(content)
        val range = 0 until rank.length
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.match_schedule_rank_text_color,
                )
            ),
            range.first,
            range.last + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            range.first,
            range.last + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannable.setSpan(
            AbsoluteSizeSpan(SUBTITLE_SIZE, true),
            range.first,
            range.last + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannable
    }
}
