/*
 * Binds MatchMyGameListResponse items into "my event" rows, with the adapter's eventType choosing
 * which action buttons appear. onBindViewHolder fills the texts from the item and from its
 * fromMyGameList presentation, hides all five buttons, and then reveals the ones for the current
 * list type. It then loads the logo and sets the status label and its background from sportStatus.
 * Recycled holders carry over earlier state, so each visibility is set explicitly on every bind.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.ViewGroup
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.match.bean.response.MatchMyGameListResponse
import com.tordario.match.databinding.MatchItemMyEventBinding
import com.tordario.match.ui.RolePermissions
import com.tordario.match.ui.fromMyGameList
import com.tordario.resources.R
import constants.EventStatusLabels

/**
 * eventType is fixed for the adapter's lifetime; values 0 to 3 map to button sets below, and any
 * other value leaves every button hidden.
 */
class MatchMyEventListAdapter(val eventType: Int) :
    BaseQuickAdapter<MatchMyGameListResponse, DataBindingHolder<MatchItemMyEventBinding>>(arrayListOf()) {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MatchItemMyEventBinding> {
        return DataBindingHolder(com.tordario.match.R.layout.match_item_my_event, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchItemMyEventBinding>,
        position: Int,
        item: MatchMyGameListResponse?
    ) {
        if (item == null) {
            return
        }
        val sportPresentation = item.fromMyGameList()
        holder.binding.tvSportType.text = sportPresentation.displayName
        holder.binding.tvMatchName.text = item.sportName
        holder.binding.tvEventName.text = item.projectName
        // Type 3 lists never show the team name; other types show it only when the item has a
        // non-blank one.
        holder.binding
            .tvTeamName.setVisibleOrGone(eventType != 3 && !item.sportTeamName.isNullOrBlank())
        holder.binding.tvTeamName.text = item.sportTeamName

        // Hide all buttons by default
        holder.binding.btnTeamPlan.setVisibleOrGone(false)
        holder.binding.btnMargin.setVisibleOrGone(false)
        holder.binding.btnGameManage.setVisibleOrGone(false)
        holder.binding.btnGameJudge.setVisibleOrGone(false)
        holder.binding.btnTeamDetail.setVisibleOrGone(false)

        // Show the buttons that belong to this list type
        when (eventType) {
            0, 1 -> {
                holder.binding.btnTeamPlan.setVisibleOrGone(true)
                holder.binding.btnTeamDetail.setVisibleOrGone(true)
            }

            2 -> {
                // The margin button shows unless payStatus is exactly 1, so null, 0 or 2 all show
                // it.
                holder.binding.btnMargin.setVisibleOrGone(item.payStatus == null || item.payStatus != 1)
                // isCreator(true) does not read the item, so in a type 2 list every row shows or
                // hides this button together.
                holder.binding.btnGameManage.setVisibleOrGone(RolePermissions.isCreator(true))
            }

            3 -> {
                // The judge button depends on this row's own capabilities, so rows in one list can
                // differ.
                holder.binding.btnGameJudge
                    .setVisibleOrGone(RolePermissions.hasScoreCapability(item.capabilities))
            }
        }


        // The same default icon is used while loading and on failure, so a row never shows a
        // previous row's logo once loading starts.
        holder.binding.ivEventLogo.load(sportPresentation.iconUrlOrNull) {
            placeholder(R.drawable.basic_icon_default)
            error(R.drawable.basic_icon_default)
        }



        val eventStatusList = EventStatusLabels.labels
        // Range check before indexing: if labels had five entries, a sportStatus of 5 or -1 hides
        // the label instead of throwing IndexOutOfBoundsException.
        val isShowEventStats =
            item.sportStatus >= 0 && item.sportStatus < eventStatusList.size
        holder.binding.tvEventStats.setVisibleOrGone(isShowEventStats)
        if (isShowEventStats) {

            holder.binding.tvEventStats.text = eventStatusList[item.sportStatus]
        }

        // Only statuses 0 to 4 set a background; for other values the recycled view keeps its old
        // one, which only matters if the label is visible.
        when (item.sportStatus) {
            0 -> holder.binding.tvEventStats
                .setBackgroundResource(com.tordario.match.R.drawable.match_my_event_status_auditing)

            1 -> holder.binding.tvEventStats
                .setBackgroundResource(com.tordario.match.R.drawable.match_my_event_status_registering)

            2 -> holder.binding.tvEventStats
                .setBackgroundResource(com.tordario.match.R.drawable.match_my_event_status_preparing)

            3 -> holder.binding.tvEventStats
                .setBackgroundResource(com.tordario.match.R.drawable.match_my_event_status_playing)

            4 -> holder.binding.tvEventStats
                .setBackgroundResource(com.tordario.match.R.drawable.match_my_event_status_finished)


        }
    }
}
