/*
 * Binds venue tabs that always show the site name in the footer. When
 * TeamTextFormatter.hasMatchInfo accepts the item, they also show a project title and two opposing
 * teams with their member names. All text formatting goes through TeamTextFormatter.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.match.R
import com.tordario.match.bean.response.MatchSiteResponse
import com.tordario.match.databinding.MatchItemVenueTabBinding

class MatchVenueAdapter(
    list: ArrayList<MatchSiteResponse>
) : BaseQuickAdapter<MatchSiteResponse, DataBindingHolder<MatchItemVenueTabBinding>>(list) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MatchItemVenueTabBinding> =
        DataBindingHolder(R.layout.match_item_venue_tab, parent)

    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchItemVenueTabBinding>,
        position: Int,
        item: MatchSiteResponse?
    ) {
        // A null item returns early, leaving the holder as it was last bound.
        item ?: return
        // The team and project views show only when hasMatchInfo(item) is true. The site name
        // shows either way.
        val visible = TeamTextFormatter.hasMatchInfo(item)
        // Hidden views keep their layout space
        val visibilityTarget = if (visible) View.VISIBLE else View.INVISIBLE

        // Visibility is set on every bind for all six match views, so a recycled holder does not
        // keep the previous item's state.
        listOf<View>(
            holder.binding.tvProjectName,
            holder.binding.tvLeftTeamName,
            holder.binding.tvLeftName,
            holder.binding.tvRightTeamName,
            holder.binding.tvRightName,
            holder.binding.ivVs
        ).forEach { it.visibility = visibilityTarget }

        holder.binding.footerText.text = item.siteName

        // Text is filled in whether or not the views are visible, so hidden views still receive
        // this item's values.
        holder.binding.tvProjectName.text =
            TeamTextFormatter.formatProjectTitle(item.projectName, item.projectGroupId)

        // The left column binds teamR and the right column binds teamB.
        val ga = item.teamR
        holder.binding.tvLeftTeamName.text =
            TeamTextFormatter.formatTeamName(ga?.teamName)
        holder.binding.tvLeftName.text =
            TeamTextFormatter.joinMemberNames(ga?.members)

        val gb = item.teamB
        holder.binding.tvRightTeamName.text =
            TeamTextFormatter.formatTeamName(gb?.teamName)
        holder.binding.tvRightName.text =
            TeamTextFormatter.joinMemberNames(gb?.members)
    }
}
