/*
 * Shows a plain list of strings, one per row, each set as the text of a single text view.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.match.R
import com.tordario.match.databinding.MatchVenueDetailTeamItemBinding

class MatchVenueMemberAdapter(
    list: ArrayList<String>
) : BaseQuickAdapter<String, DataBindingHolder<MatchVenueDetailTeamItemBinding>>(list) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MatchVenueDetailTeamItemBinding> =
        DataBindingHolder(R.layout.match_venue_detail_team_item, parent)

    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchVenueDetailTeamItemBinding>,
        position: Int,
        item: String?
    ) {
        // Null entries are skipped, so a recycled row keeps its previous text.
        item ?: return
        holder.binding.textView.text = item
    }
}
