/*
 * Calls loadHeaderFrame on a row's avatarImage when RecyclerView attaches the row to the window
 * and hideHeaderFrame when it is detached, pairing the two calls per row; ContactFansFragment
 * registers it on its adapter.
 */
package com.tordario.message.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.message.databinding.MessageItemContactFansListBinding

class ContactFansAttachStateListener : BaseQuickAdapter.OnViewAttachStateChangeListener {
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is DataBindingHolder<*>) {
            // Every DataBindingHolder reaching this listener is expected to hold a
            // MessageItemContactFansListBinding.
            val binding = holder.binding as MessageItemContactFansListBinding
            binding.avatarImage.loadHeaderFrame()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is DataBindingHolder<*>) {
            val binding = holder.binding as MessageItemContactFansListBinding
            binding.avatarImage.hideHeaderFrame()
        }
    }
}
