/*
 * Starts the header animation of a post row when its view is attached to the window, and stops it
 * when the view is detached, so only rows currently attached animate. Text rows and picture rows
 * are both handled by checking the holder's binding type; other holders are ignored.
 */
package com.tordario.post.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.post.databinding.PostItemListPicBinding
import com.tordario.post.databinding.PostItemListTextBinding

internal class ViewAttachStateListener : BaseQuickAdapter.OnViewAttachStateChangeListener {
    /**
     * A binding matches at most one of the two casts, so each call starts at most one animation.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? DataBindingHolder<*>)?.let {
            (it.binding as? PostItemListTextBinding)?.viewHeader?.mBinding?.animView?.startAnimation()
        }

        (holder as? DataBindingHolder<*>)?.let {
            (it.binding as? PostItemListPicBinding)?.viewHeader?.mBinding?.animView?.startAnimation()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? DataBindingHolder<*>)?.let {
            (it.binding as? PostItemListTextBinding)?.viewHeader?.mBinding?.animView?.stopAnimation()
        }

        (holder as? DataBindingHolder<*>)?.let {
            (it.binding as? PostItemListPicBinding)?.viewHeader?.mBinding?.animView?.stopAnimation()
        }
    }
}
