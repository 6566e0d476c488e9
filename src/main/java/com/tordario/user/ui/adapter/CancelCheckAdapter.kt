/*
 * Shows each account-cancellation check item as HTML text next to a checked or unchecked icon. The
 * icon follows the item's isHasOk flag, and rows come from the user_item_cancel_check data-binding
 * layout.
 */
package com.tordario.user.ui.adapter

import android.content.Context
import android.text.Html
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.user.R
import com.tordario.user.bean.response.CancelCheckResponse
import com.tordario.user.databinding.UserItemCancelCheckBinding

class CancelCheckAdapter(
    list: ArrayList<CancelCheckResponse>
) : BaseQuickAdapter<CancelCheckResponse, DataBindingHolder<UserItemCancelCheckBinding>>(list) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<UserItemCancelCheckBinding> {
        return DataBindingHolder(R.layout.user_item_cancel_check, parent)
    }

    override fun onBindViewHolder(holder: DataBindingHolder<UserItemCancelCheckBinding>, position: Int, bean: CancelCheckResponse?) {
        bean?.let {
            holder.binding.run {
                // The content is parsed as HTML, so tags such as <b> render as styling. Plain text
                // shows unchanged.
                tvContent.text = Html.fromHtml(bean.content)
                // true picks the checked icon and false picks the unchecked one. The icon is set
                // on every bind, so recycled rows never keep a stale state.
                ivStatus.setImageResource(
                    if (bean.isHasOk) R.drawable.user_icon_checked else R.drawable.user_icon_unchecked
                )
            }
        }
    }
}
