/*
 * Lists group names as picker rows. A row is drawn as selected when its name equals the
 * selectedGroup given at construction.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.match.R
import com.tordario.match.databinding.MatchItemTypeSignInBinding

class MatchChangeGroupAdapter(list: List<String>, private val selectedGroup: String?) :
    BaseQuickAdapter<String, DataBindingHolder<MatchItemTypeSignInBinding>>(list) {

    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchItemTypeSignInBinding>,
        position: Int,
        item: String?
    ) {
        if (item != null) {
            // The suffix is appended, so "A" shows as "A组".
            holder.binding.tvName.text = item + "组"
            // The comparison is by string equality; a null selectedGroup leaves every row
            // unselected. selectedGroup cannot change after construction, so the highlight stays
            // fixed for this adapter.
            holder.binding.tvName.isSelected = item == selectedGroup
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MatchItemTypeSignInBinding> {
        return DataBindingHolder(R.layout.match_item_type_sign_in, parent)
    }

}
