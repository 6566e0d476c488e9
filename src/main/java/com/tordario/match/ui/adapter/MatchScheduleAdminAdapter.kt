/*
 * Shows an admin schedule as one RecyclerView list that mixes time header rows and match rows, all
 * held in the same ArrayList<Any>. The init block registers a delegate for each view type and maps
 * each item's class to its type. The list may therefore hold only ScheduleHeadItemBean and
 * ScheduleRankingAdminResponse, and any other item throws IllegalStateException when its type is
 * resolved. Each delegate inflates its own binding and fills it in onBind, and match rows are also
 * tagged so placeholders can be told apart from real matches.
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
import com.tordario.match.bean.response.ScheduleHeadItemBean
import com.tordario.match.bean.response.ScheduleRankingAdminResponse
import com.tordario.match.databinding.MatchItemScheduleAdminBinding
import com.tordario.match.databinding.MatchItemScheduleHeadBinding
import constants.GroupNames

class MatchScheduleAdminAdapter (data: ArrayList<Any>) : BaseMultiItemAdapter<Any>(data) {

    /**
     * Keeps a reference to the list given to the constructor, which is the same list passed to the
     * base adapter; getScheduleList returns it unchanged.
     */
    var dataList = data
    fun getScheduleList() = dataList

    init {
        addItemType(TYPE_HEAD, AdminHeadDelegate())
            .addItemType(TYPE_ITEM, AdminItemDelegate())
            .onItemViewType { position, _ ->
                val item = items[position]
                return@onItemViewType when (item) {
                    is ScheduleHeadItemBean -> TYPE_HEAD
                    is ScheduleRankingAdminResponse -> TYPE_ITEM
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

    class ItemVH(val binding: MatchItemScheduleAdminBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AdminHeadDelegate : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, HeadVH> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeadVH {
            val binding = MatchItemScheduleHeadBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return HeadVH(binding)
        }

        /**
         * Sets the header to visible and shows startTime; an item of any other class leaves the
         * row as it was.
         */
        override fun onBind(holder: HeadVH, position: Int, item: Any?) {
            if (item is ScheduleHeadItemBean) {
                holder.binding.rootLayout.visibility = View.VISIBLE
                holder.binding.tvMatchTime.text = item.startTime
            }
        }
    }

    class AdminItemDelegate : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, ItemVH> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
            val binding = MatchItemScheduleAdminBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return ItemVH(binding)
        }

        override fun onBind(holder: ItemVH, position: Int, item: Any?) {
            if (item is ScheduleRankingAdminResponse) {
                // A row with no projectGroupId is a placeholder. It is set INVISIBLE, so it still
                // takes up space, and only its venue is set. Because holders are recycled, both
                // branches set visibility and tag on every bind: -1 marks a placeholder and 0 a
                // real match.
                if (item.projectGroupId == null) {
                    /// 占位
                    holder.binding.rootLayout.visibility = View.INVISIBLE
                    holder.binding.venue.text = item.siteName
                    holder.itemView.tag = -1
                } else {
                    holder.itemView.tag = 0
                    holder.binding.rootLayout.visibility = View.VISIBLE
                    // Inside this branch projectGroupId is non-null, so the !! cannot throw. The
                    // group label is looked up in GroupNames.map() by that id and shown in
                    // parentheses after the project name.
                    holder.binding.gameType.text = "${item.projectName}(${GroupNames.map()[item.projectGroupId!!]}组)"
                    holder.binding.venue.text = item.siteName
                    holder.binding.teamNameLeft.text = item.teamNameR
                    holder.binding.teamNameRight.text = item.teamNameB
                    /// 设置单线框背景
                    if (item.repeat == true){
                        holder.binding.rootLayout.background =
                            ResUtils.getDrawable(R.drawable.match_rect_line_red_color_6)
                    }else{
                        holder.binding.rootLayout.background =
                            ResUtils.getDrawable(R.drawable.match_bg_light_color_6)
                    }
                }
            }
        }
    }
}
