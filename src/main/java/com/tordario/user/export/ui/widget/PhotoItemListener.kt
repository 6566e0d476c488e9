/*
 * Binds UserAlbumDataModel elements of UserAlbumAdapter into the photo tile held by HeaderVH. Each
 * bind loads the image from the model's path with rounded corners and a default drawable, shows or
 * hides the delete icon, and shows an upload percentage overlay until progress reaches 100.
 */
package com.tordario.user.export.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.ResUtils
import com.tordario.resources.R
import com.tordario.user.export.databinding.UserItemAlbumBinding
import com.tordario.user.export.bean.datamodel.UserAlbumDataModel
import coil.transform.RoundedCornersTransformation

/**
 * 相册 item 监听
 */
val albumItemListener = object : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, UserAlbumAdapter.HeaderVH> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): UserAlbumAdapter.HeaderVH {
        val binding = UserItemAlbumBinding.inflate(LayoutInflater.from(context), parent, false)
        return UserAlbumAdapter.HeaderVH(binding)
    }

    override fun onBind(holder: UserAlbumAdapter.HeaderVH, position: Int, item: Any?) {
        // An element that is not a UserAlbumDataModel leaves the holder as it was; the adapter's
        // type rule routes such elements to the add tile instead.
        val albumItem = item as? UserAlbumDataModel ?: return

        holder.viewBinding.ivPhoto.load(albumItem.path) {
            transformations(RoundedCornersTransformation(ResUtils.getDimensionPixelOffset(R.dimen.dp_8).toFloat()))
            placeholder(ResUtils.getDrawable(R.drawable.basic_icon_default))
            error(ResUtils.getDrawable(R.drawable.basic_icon_default))
        }

        holder.viewBinding.ivDelete.setVisibleOrGone(albumItem.showDelete)

        // Progress of 100 or more hides the overlay, so values above 100 also count as finished;
        // for example, 42 shows "42%".
        if (albumItem.progress >= 100) {

            holder.viewBinding.qbProgress.setVisibleOrGone(false)
        } else {
            holder.viewBinding.qbProgress.setVisibleOrGone(true)
            holder.viewBinding.qbProgress.text = "${albumItem.progress}%"
        }
    }
}
