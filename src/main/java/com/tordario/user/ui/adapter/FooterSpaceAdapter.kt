/*
 * Adds one blank footer cell whose height comes from the mutable height property on every bind.
 * The height defaults to the dp_20 dimension in pixels.
 */
package com.tordario.user.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.util.ResUtils
import com.tordario.user.R
import com.tordario.user.databinding.UserFooterSpaceBinding

/**
 * Changing height takes effect only at the footer's next bind, since nothing here requests one.
 */
class FooterSpaceAdapter(var height: Int = ResUtils.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_20))
    : BaseSingleItemAdapter<Any, DataBindingHolder<UserFooterSpaceBinding>>() {
    override fun onBindViewHolder(holder: DataBindingHolder<UserFooterSpaceBinding>, item: Any?) {
        (holder.binding?.spaceLayout?.layoutParams as FrameLayout.LayoutParams).apply {
            this.height = this@FooterSpaceAdapter.height
            holder.binding?.spaceLayout?.layoutParams = this
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<UserFooterSpaceBinding> {
        return DataBindingHolder(R.layout.user_footer_space, parent)
    }
}
