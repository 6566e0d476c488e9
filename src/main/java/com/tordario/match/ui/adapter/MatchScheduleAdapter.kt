/*
 * Shows a match schedule as a flat list that mixes time headers with match entries. onItemViewType
 * chooses the layout by class: ScheduleHeadItemBean items get the head layout showing a start
 * time. MatchScheduleDetailResponse items get the match layout with plan name, venue, both teams,
 * a status label and a status background. Any other item class throws, so the list given to this
 * adapter may contain only those two types.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.tordario.match.R
import com.tordario.match.bean.response.MatchScheduleDetailResponse
import com.tordario.match.bean.response.ScheduleHeadItemBean
import com.tordario.match.databinding.MatchItemScheduleBinding
import com.tordario.match.databinding.MatchItemScheduleHeadBinding
import com.tordario.match.ui.grid.buildPlanName
import constants.EventStatusLabels

class MatchScheduleAdapter : BaseMultiItemAdapter<Any>(mutableListOf()) {
    init {
        addItemType(TYPE_HEAD, HeadListener()).addItemType(TYPE_ITEM, ItemListener()).onItemViewType { position, _ ->
            val item = items[position]
            when (item) {
                is MatchScheduleDetailResponse -> TYPE_ITEM
                is ScheduleHeadItemBean -> TYPE_HEAD
                else -> throw IllegalStateException()
            }
        }
    }

    companion object {
        /**
         * These values are the registered view-type keys and must stay distinct.
         */
        const val TYPE_HEAD: Int = 0
        const val TYPE_ITEM: Int = 1
    }

    class ItemVH(val binding: MatchItemScheduleBinding) : RecyclerView.ViewHolder(binding.root)

    class HeadVH(val binding: MatchItemScheduleHeadBinding) : RecyclerView.ViewHolder(binding.root)

    class HeadListener : OnMultiItemAdapterListener<Any, HeadVH> {
        override fun onBind(holder: HeadVH, position: Int, item: Any?) {
            // The cast shadows the parameter; if it fails, the holder is left unchanged.
            val item = item as? ScheduleHeadItemBean ?: return
            holder.binding.tvMatchTime.text = item.startTime
        }

        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeadVH {
            val binding = MatchItemScheduleHeadBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return HeadVH(binding)
        }
    }

    class ItemListener : OnMultiItemAdapterListener<Any, ItemVH> {
        override fun onBind(holder: ItemVH, position: Int, item: Any?) {
            val item = item as? MatchScheduleDetailResponse ?: return
            // The tag and content visibility are set the same way on every bind, whatever the item
            // holds.
            holder.itemView.tag = 0
            holder.binding.contentLayout.visibility = View.VISIBLE
            // The boolean passed here is whether targetRank is present.
            holder.binding.tvGameType.text = item.buildPlanName(item.targetRank != null)
            holder.binding.tvVenue.text = item.siteName
            // A null member string for either side is shown as "无".
            holder.binding.tvTeamNameLeft.text = item.teamMembersR ?: "无"
            holder.binding.tvTeamNameRight.text = item.teamMembersB ?: "无"
            // The label is looked up directly by the raw playStatus value.
            holder.binding.tvGameState.text = EventStatusLabels.playStatusNames[item.playStatus]
            // Example: playStatus 3 uses the give-up strip, while 5 or -1 fall to else and get the
            // same background as 0.
            val bgRes = when (item.playStatus) {
                0 -> R.drawable.match_bg_status_registering_6
                1 -> R.drawable.match_bg_status_playing_6
                2 -> R.drawable.match_bg_status_finished_6
                3 -> R.drawable.match_bg_venue_give_up_status_strip
                else -> R.drawable.match_bg_status_registering_6
            }
            holder.binding.llGameStats.setBackgroundResource(bgRes)
        }

        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
            val binding = MatchItemScheduleBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return ItemVH(binding)
        }
    }
}
