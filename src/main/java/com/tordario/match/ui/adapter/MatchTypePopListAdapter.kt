/*
 * Lists project entries, each shown as its name followed by an age range that is tinted with the
 * primary color and drawn smaller. buildProjectLabel builds the text, and formatAgeRange picks one
 * of three range forms from the nullable bounds, or returns none.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.util.ResUtils
import com.tordario.match.bean.response.MatchDetailResponse
import com.tordario.match.databinding.MatchItemTypeSignInBinding
import com.tordario.resources.R

/**
 * The list passed in must not be null, because the !! in the superclass call throws
 * NullPointerException when it is.
 */
class MatchTypePopListAdapter(
    list: List<MatchDetailResponse.ProjectInfoBean>?
) : BaseQuickAdapter<MatchDetailResponse.ProjectInfoBean, DataBindingHolder<MatchItemTypeSignInBinding>>(list!!) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MatchItemTypeSignInBinding> =
        DataBindingHolder(com.tordario.match.R.layout.match_item_type_sign_in, parent)

    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchItemTypeSignInBinding>,
        position: Int,
        item: MatchDetailResponse.ProjectInfoBean?
    ) {
        item ?: return
        holder.binding.signInText.text = buildProjectLabel(item)
    }

    private fun buildProjectLabel(item: MatchDetailResponse.ProjectInfoBean): CharSequence {
        val projectName = item.projectName.orEmpty()
        // When neither age bound is set, the plain name is returned and no spans are applied.
        val ageRange = formatAgeRange(item) ?: return projectName

        val full = "$projectName $ageRange"
        return SpannableString(full).apply {
            // Spans cover the range text after the single separating space. For a 7-character name
            // and range (8-12岁), start is 8 and end is the full length.
            val start = projectName.length + 1
            val end = full.length
            setSpan(
                ForegroundColorSpan(ResUtils.getColor(R.color.primary_color)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                RelativeSizeSpan(0.78f),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun formatAgeRange(item: MatchDetailResponse.ProjectInfoBean): String? {
        val ageMin = item.ageMin
        val ageMax = item.ageMax
        return when {
            // Both bounds give a closed range such as (8-12岁). A single bound gives an open range
            // with 以上 (and above) or 以下 (and below).
            ageMin != null && ageMax != null -> "(${ageMin}-${ageMax}岁)"
            ageMin != null -> "(${ageMin}岁以上)"
            ageMax != null -> "(${ageMax}岁以下)"
            else -> null
        }
    }
}
