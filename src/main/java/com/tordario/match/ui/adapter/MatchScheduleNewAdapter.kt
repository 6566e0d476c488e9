/*
 * Shows match schedule details as a RecyclerView list of time header rows and match rows, all kept
 * in one ArrayList<Any>. The init block registers a head delegate and an inline item delegate,
 * then resolves each item's view type by its class. The list may hold only ScheduleHeadItemBean
 * and MatchScheduleDetailResponse; any other item throws IllegalStateException. The item delegate
 * is an anonymous object created inside the adapter, so it can read the adapter's private
 * statusNames to label each match by its playStatus.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.tordario.basic.util.ResUtils
import com.tordario.match.R
import com.tordario.match.bean.response.MatchScheduleDetailResponse
import com.tordario.match.bean.response.ScheduleHeadItemBean
import com.tordario.match.databinding.MatchItemScheduleHeadBinding
import com.tordario.match.databinding.MatchItemScheduleNewBinding
import com.tordario.match.ui.grid.buildPlanName

class MatchScheduleNewAdapter(data: ArrayList<Any>) : BaseMultiItemAdapter<Any>(data) {

    /**
     * Keeps a reference to the constructor's list, the same list the base adapter holds.
     */
    var dataList = data

    /**
     * These four labels are indexed directly by playStatus, so playStatus must be 0 to 3. For
     * example, 1 selects the second label, while 4 would throw IndexOutOfBoundsException.
     */
    private val statusNames = arrayListOf("未开始", "进行中", "已结束", "弃权")

    init {
        addItemType(TYPE_HEAD, NewHeadDelegate())
            .addItemType(TYPE_ITEM, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, ItemVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                    val binding = MatchItemScheduleNewBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return ItemVH(binding)
                }

                override fun onBind(holder: ItemVH, position: Int, item: Any?) {
                    // Fills the match row in this order: background, status label, plan name,
                    // venue, then the R and B team members. buildPlanName gets true only when
                    // targetRank is set. A null team member is shown as 无.
                    if (item is MatchScheduleDetailResponse) {
                        holder.itemView.tag = 0
                        holder.binding.contentLayout.visibility = View.VISIBLE
                        // Status 1 takes the blue background; statuses 0, 2 and 3 take the plain one.
                        when(item.playStatus){
                            // Only 0 to 3 are matched here; any other playStatus sets no
                            // background, so the row keeps the one from its last bind.
                            0, 2, 3-> {
                                holder.binding.contentLayout.background = ResUtils.getDrawable(R.drawable.match_bg_light_color_6)
                            }
                            1-> {
                                holder.binding.contentLayout.background = ResUtils.getDrawable(R.drawable.match_bg_light_blue_color_6)
                            }
                        }
                        /// 比赛状态
                        holder.binding.tvGameType.text = statusNames[item.playStatus]
                        /// 展示项目组名称
                        holder.binding.tvGameState.text =
                            item.buildPlanName(item.targetRank != null)
                        /// 比赛场地
                        holder.binding.tvVenue.text = item.siteName
                        /// 参赛队伍 一号位
                        holder.binding.tvTeamNameLeft.text = item.teamMembersR ?: "无"
                        /// 参赛队伍 二号位
                        holder.binding.tvTeamNameRight.text = item.teamMembersB ?: "无"

                    }
                }
            })
            .onItemViewType { position, _ ->
                val item = items[position]
                // Heads and matches are told apart only by class, so callers must add only these
                // two bean types to the list.
                return@onItemViewType when (item) {
                    is MatchScheduleDetailResponse -> TYPE_ITEM
                    is ScheduleHeadItemBean -> TYPE_HEAD
                    else -> throw IllegalStateException()
                }
            }
    }

    companion object {
        const val TYPE_HEAD = 0
        const val TYPE_ITEM = 1
    }

    class HeadVH(val binding: MatchItemScheduleHeadBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ItemVH(val binding: MatchItemScheduleNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    class NewHeadDelegate : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, HeadVH> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeadVH {
            val binding = MatchItemScheduleHeadBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return HeadVH(binding)
        }

        /**
         * Sets only the start time. Unlike the admin header, it never touches rootLayout
         * visibility.
         */
        override fun onBind(holder: HeadVH, position: Int, item: Any?) {
            if (item is ScheduleHeadItemBean) {
                holder.binding.tvMatchTime.text = item.startTime
            }
        }
    }
}
