/*
 * Lists venue members by name, using the same row layout as the group picker but with no selected
 * state.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.match.R
import com.tordario.match.bean.response.VenueListResponse
import com.tordario.match.databinding.MatchItemTypeSignInBinding

class MatchChangeMemberListAdapter(list: List<VenueListResponse.MemberBean>?) :
    BaseQuickAdapter<VenueListResponse.MemberBean, DataBindingHolder<MatchItemTypeSignInBinding>>(list!!) {
    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchItemTypeSignInBinding>,
        position: Int,
        item: VenueListResponse.MemberBean?
    ) {
        // A null item leaves the row untouched, so a recycled row keeps the text it had before.
        if (item != null) {
            holder.binding.tvName.text = item.name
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
