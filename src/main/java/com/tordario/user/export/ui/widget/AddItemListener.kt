/*
 * Supplies UserAlbumAdapter's add tile by inflating UserItemAlbumAddBinding into an ItemVH. The
 * adapter sends every element that is not a UserAlbumDataModel here.
 */
package com.tordario.user.export.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.tordario.user.export.databinding.UserItemAlbumAddBinding

/**
 * 添加 item 监听
 */
val addItemListener = object : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, UserAlbumAdapter.ItemVH> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): UserAlbumAdapter.ItemVH {
        // Passing false for attachToParent leaves it to RecyclerView to attach the holder's root.
        val binding = UserItemAlbumAddBinding.inflate(LayoutInflater.from(context), parent, false)
        return UserAlbumAdapter.ItemVH(binding)
    }

    override fun onBind(holder: UserAlbumAdapter.ItemVH, position: Int, item: Any?) {

    }
}
