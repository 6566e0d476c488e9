package com.tordario.user.export.ui.widget

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.tordario.user.export.databinding.UserItemAlbumAddBinding
import com.tordario.user.export.databinding.UserItemAlbumBinding
import com.tordario.user.export.bean.datamodel.UserAlbumDataModel

class UserAlbumAdapter(list: ArrayList<Any>) : BaseMultiItemAdapter<Any>(list) {

    companion object {
        private const val TYPE_ADD = 0
        private const val TYPE_ALBUM = 1
    }

    init {
        addItemType(TYPE_ADD, addItemListener)
        addItemType(TYPE_ALBUM, albumItemListener)
        // Any element that is not a UserAlbumDataModel is shown as the add tile, so the list can hold any
        // object as the add entry.
        onItemViewType { position, _ -> if (items[position] is UserAlbumDataModel) TYPE_ALBUM else TYPE_ADD }
    }

    /**
     * Holds the add-tile binding and is the holder that addItemListener creates.
     */
    class ItemVH(val viewBinding: UserItemAlbumAddBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class HeaderVH(val viewBinding: UserItemAlbumBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
