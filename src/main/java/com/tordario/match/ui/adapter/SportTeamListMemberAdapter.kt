/*
 * Lists a team's members alongside an "add member" entry, using two item types in one multi-type
 * adapter. A null entry in the list is rendered by AddItemDelegate and any real member by
 * ItemDelegate, which can also show a delete icon. The list starts with a single null, so a new
 * adapter shows only the add entry. Callers read the real members through countMembers and
 * getMembers, which skip the null placeholder.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.match.databinding.SportItemTeamMemberAddBinding
import com.tordario.match.databinding.SportItemTeamMemberBinding

class SportTeamListMemberAdapter @JvmOverloads constructor(
    hasCtrl: Boolean = true
) : BaseMultiItemAdapter<SportMemberDataModel>(arrayListOf<SportMemberDataModel?>(null) as List<SportMemberDataModel>) {

    init {
        // A null item is shown as the "add member" entry
        this.addItemType(0, AddItemDelegate())
            .addItemType(1, ItemDelegate(hasCtrl))
            .onItemViewType { position, list -> if (getItem(position) == null) 0 else 1 }
    }

    /**
     * Leaves out the placeholder, so [null, A, B] counts as 2.
     */
    fun countMembers(): Int {
        return items.filterNotNull().size
    }

    /**
     * Returns a new list without the placeholder, so changing it does not change the adapter's
     * items.
     */
    fun getMembers(): MutableList<SportMemberDataModel> {
        return items.filterNotNull().toMutableList()
    }

    /**
     * Counts the raw list, placeholder included, so the add entry is still a row when there are no
     * members.
     */
    override fun getItemCount(items: List<SportMemberDataModel>): Int {
        return items.size
    }

    class AddVH(val viewBinding: SportItemTeamMemberAddBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
    }

    class AddItemDelegate : OnMultiItemAdapterListener<SportMemberDataModel, AddVH> {

        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): AddVH {
            val binding = SportItemTeamMemberAddBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return AddVH(binding)
        }

        /**
         * The add entry carries no data, so there is nothing to bind.
         */
        override fun onBind(holder: AddVH, position: Int, item: SportMemberDataModel?) {

        }

    }

    class ItemVH(val viewBinding: SportItemTeamMemberBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
    }

    class ItemDelegate(private val hasCtrl: Boolean) :
        OnMultiItemAdapterListener<SportMemberDataModel, ItemVH> {

        override fun onBind(holder: ItemVH, position: Int, item: SportMemberDataModel?) {
            // A null item would leave these texts null; normally nulls are routed to the add
            // delegate instead.
            holder.viewBinding.nameText.text = item?.name
            holder.viewBinding.idCardText.text = item?.idCard
            holder.viewBinding.clothesSizeText.text = item?.let { "尺码：${it.clothesSizeText()}" }
            // hasCtrl, fixed when the adapter is built, decides whether each member row shows the
            // delete icon.
            holder.viewBinding.ivDeleteItem.setVisibleOrGone(hasCtrl)
        }

        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
            val binding = SportItemTeamMemberBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return ItemVH(binding)
        }

    }

}
