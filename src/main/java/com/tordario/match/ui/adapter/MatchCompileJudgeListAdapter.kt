/*
 * Shows a list of members behind a fixed leading "add" row. Position 0 always uses view type 0,
 * which inflates the add-member layout and binds nothing to it. Every later position uses type 1,
 * which shows a member's name and ID card number. Because the row count is the list size plus one,
 * adapter positions sit one ahead of list indices, so member rows read their data at position
 * minus one.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.match.databinding.SportItemTeamMemberAddBinding
import com.tordario.match.databinding.SportItemTeamMemberBinding

class MatchCompileJudgeListAdapter :
    BaseMultiItemAdapter<SportMemberDataModel>(ArrayList()) {

    init {
        addItemType(0, AddMemberListener())
            .addItemType(1,
                object : OnMultiItemAdapterListener<SportMemberDataModel, ItemVH> {
                    override fun onBind(holder: ItemVH, position: Int, item: SportMemberDataModel?) {
                        // The item passed in is ignored. For example, with three members the count
                        // is 4, and position 3 reads index 2, the last member.
                        val real = getItem(position - 1) // item index 不含 "+"
                        holder.binding.nameText.text = real?.name
                        holder.binding.idCardText.text = real?.idCard
                    }

                    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                        val binding = SportItemTeamMemberBinding
                            .inflate(LayoutInflater.from(context), parent, false)
                        return ItemVH(binding)
                    }
                }
            )
            .onItemViewType { position, _ ->
                if (position == 0) 0 else 1
            }
    }

    /**
     * An empty list still yields one row, the add row.
     */
    override fun getItemCount(items: List<SportMemberDataModel>): Int = items.size + 1

    class ItemVH(val binding: SportItemTeamMemberBinding) : RecyclerView.ViewHolder(binding.root)
    class AddVH(val binding: SportItemTeamMemberAddBinding) : RecyclerView.ViewHolder(binding.root)

    class AddMemberListener : OnMultiItemAdapterListener<SportMemberDataModel, AddVH> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): AddVH {
            val binding = SportItemTeamMemberAddBinding.inflate(LayoutInflater.from(context), parent, false)
            return AddVH(binding)
        }

        /**
         * Nothing is bound here; the add row is static.
         */
        override fun onBind(holder: AddVH, position: Int, item: SportMemberDataModel?) {
        }
    }


}
