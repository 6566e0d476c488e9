/*
 * Binds venue match cards. Each card shows the project and play time, a status strip, and a status
 * label with an icon. It also shows each of two teams with its name, members, points and a
 * bracketed round count. playStatus drives three separate choices: the background drawable, the
 * label text and the icon. Each choice handles null and unknown values in its own way.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.match.R
import com.tordario.match.bean.response.VenueListResponse
import com.tordario.match.databinding.MatchItemVenueDetailBinding

class MatchVenueListAdapter(
    list: ArrayList<VenueListResponse>
) : BaseQuickAdapter<VenueListResponse, DataBindingHolder<MatchItemVenueDetailBinding>>(list) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MatchItemVenueDetailBinding> =
        DataBindingHolder(R.layout.match_item_venue_detail, parent)

    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchItemVenueDetailBinding>,
        position: Int,
        item: VenueListResponse?
    ) {
        holder.binding.typeAndTimeText.text = TeamTextFormatter.formatProjectSubtitle(
            item?.projectName,
            item?.playTime
        )

        // Statuses 0 to 3 each pick their own background. Null or any other value uses the status
        // 0 background.
        when (item?.playStatus) {
            0 -> holder.binding.gameStatsLayout.setBackgroundResource(R.drawable.match_bg_status_registering_6)
            1 -> holder.binding.gameStatsLayout.setBackgroundResource(R.drawable.match_bg_status_playing_6)
            2 -> holder.binding.gameStatsLayout.setBackgroundResource(R.drawable.match_bg_status_finished_6)
            3 -> holder.binding.gameStatsLayout.setBackgroundResource(R.drawable.match_bg_venue_give_up_status_strip)
            else -> holder.binding.gameStatsLayout.setBackgroundResource(R.drawable.match_bg_status_registering_6)
        }

        // A null status counts as 0. An index outside labels, such as 4 or -1, shows the first
        // label.
        val stateIndex = item?.playStatus ?: 0
        holder.binding.gameStateText.text =
            if (stateIndex in labels.indices) labels[stateIndex] else labels.first()

        // Only status 2 gets the done icon. Every other value, including null, shows the wait
        // icon.
        val iconRes = if (item?.playStatus == 2) {
            R.drawable.match_icon_status_done
        } else {
            R.drawable.match_icon_game_wait
        }
        // The icon goes on the left, and the zeros clear the other three compound drawables.
        holder.binding.gameStateText.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)

        holder.binding.teamLeftNameText.text = TeamTextFormatter.formatTeamName(item?.teamBeanR?.teamName)
        holder.binding.teamLeftMembersText.text =
            TeamTextFormatter.joinMemberNames(item?.teamBeanR?.members)
        // Each team shows score1 as points and score3 in brackets as rounds. teamBeanR fills the
        // left side and teamBeanB fills the right side.
        holder.binding.teamLeftPointText.text = TeamTextFormatter.formatCount(item?.teamBeanR?.score1)
        holder.binding.teamLeftRoundText.text =
            TeamTextFormatter.formatBracketedCount(item?.teamBeanR?.score3)

        holder.binding.teamRightNameText.text = TeamTextFormatter.formatTeamName(item?.teamBeanB?.teamName)
        holder.binding.teamRightMembersText.text =
            TeamTextFormatter.joinMemberNames(item?.teamBeanB?.members)
        holder.binding.teamRightPointText.text = TeamTextFormatter.formatCount(item?.teamBeanB?.score1)
        holder.binding.teamRightRoundText.text =
            TeamTextFormatter.formatBracketedCount(item?.teamBeanB?.score3)
    }

    /**
     * Labels are indexed by playStatus: not started, in progress, finished, forfeit. They are
     * initialized during construction, before any bind runs.
     */
    private val labels = listOf("未开始", "进行中", "已结束", "弃权")
}
