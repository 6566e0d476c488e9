/*
 * Lists stored admin schedule entries in a RecyclerView, each shown as a compact row of three
 * texts. Any item that is not a ScheduleRankingAdminResponse is treated as a header, so no item
 * class throws when its type is resolved. Header rows are inflated but never bound, so they show
 * the layout exactly as inflated.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.tordario.match.bean.response.ScheduleRankingAdminResponse
import com.tordario.match.databinding.MatchItemScheduleAdminStorageBinding
import com.tordario.match.databinding.MatchItemScheduleHeadBinding
import constants.GroupNames

class MatchScheduleAdminStorageAdapter(data: ArrayList<Any>) : BaseMultiItemAdapter<Any>(data) {

    /**
     * Keeps a reference to the constructor's list, the same one given to the base adapter;
     * getStorageList returns it unchanged.
     */
    var dataList = data
    fun getStorageList() = dataList

    init {
        addItemType(TYPE_HEAD, StorageHeadDelegate())
            .addItemType(TYPE_ITEM, StorageItemDelegate())
            .onItemViewType { position, _ ->
                val item = items[position]
                // Every class other than ScheduleRankingAdminResponse, including the head bean,
                // falls through to TYPE_HEAD.
                return@onItemViewType when (item) {
                    is ScheduleRankingAdminResponse -> TYPE_ITEM
                    else -> TYPE_HEAD
                }
            }
    }



    companion object {
        const val TYPE_HEAD = 0
        const val TYPE_ITEM = 1
    }

    class HeadVH(val binding: MatchItemScheduleHeadBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ItemVH(val binding: MatchItemScheduleAdminStorageBinding) :
        RecyclerView.ViewHolder(binding.root)

    class StorageHeadDelegate : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, HeadVH> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeadVH {
            val binding = MatchItemScheduleHeadBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return HeadVH(binding)
        }

        override fun onBind(holder: HeadVH, position: Int, item: Any?) {
            // The head row binds no data here
        }
    }

    class StorageItemDelegate : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, ItemVH> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
            val binding = MatchItemScheduleAdminStorageBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return ItemVH(binding)
        }

        override fun onBind(holder: ItemVH, position: Int, item: Any?) {
            if (item is ScheduleRankingAdminResponse) {
                // projectGroupId must be non-null here, because !! throws otherwise. The group
                // label comes from GroupNames.map() keyed by that id.
                holder.binding.textFirst.text = "${item.projectName}(${GroupNames.map()[item.projectGroupId!!]}组)"
                // The R team goes in the second text and the B team in the third.
                holder.binding.textSecond.text = item.teamNameR
                holder.binding.textThird.text = item.teamNameB
            }
        }
    }
}
