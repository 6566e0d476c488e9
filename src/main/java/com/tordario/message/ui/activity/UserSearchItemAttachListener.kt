/*
 * Shows the avatar's header frame while a search-result row is attached to the window and hides it
 * when the row is detached. Holders that are not data-binding holders are skipped, but every
 * data-binding holder is cast to MessageItemSearchUserBinding, so the adapter's rows must use that
 * item layout.
 */
package com.tordario.message.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.message.databinding.MessageItemSearchUserBinding

class UserSearchItemAttachListener : BaseQuickAdapter.OnViewAttachStateChangeListener {

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? DataBindingHolder<*>)?.let {
            (it.binding as MessageItemSearchUserBinding)
                .ivAvatar
                .loadHeaderFrame()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? DataBindingHolder<*>)?.let {
            (it.binding as MessageItemSearchUserBinding)
                .ivAvatar
                .hideHeaderFrame()
        }
    }

}
