/*
 * Shows a grid or list of space photos. Each row loads the item's thumbnail URL into an image view
 * with Coil, shows a default icon while loading and on failure, and rounds the corners.
 */
package com.tordario.user.ui.adapter

import android.content.Context
import android.view.ViewGroup

import coil.load
import coil.transform.RoundedCornersTransformation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.util.ResUtils
import com.tordario.resources.R
import com.tordario.user.bean.datamodel.PhotoDataModel
import com.tordario.user.databinding.UserItemSpacePhotoBinding

class SpacePhotoAdapter(
    list: ArrayList<PhotoDataModel>
) : BaseQuickAdapter<PhotoDataModel, DataBindingHolder<UserItemSpacePhotoBinding>>(list) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<UserItemSpacePhotoBinding> {
        return DataBindingHolder(com.tordario.user.R.layout.user_item_space_photo, parent)
    }

    override fun onBindViewHolder(holder: DataBindingHolder<UserItemSpacePhotoBinding>, position: Int, bean: PhotoDataModel?) {
        // Null items are skipped, so the row keeps its previous image.
        if (bean == null) return
        holder.binding.run {
            // Loads the thumbnail URL, not a full-size one, which keeps list memory and traffic
            // small.
            ivPhoto.load(bean.thumbUrl) {
                placeholder(ResUtils.getDrawable(R.drawable.basic_icon_default))
                // The error image is the same as the placeholder, so a failed load looks like one
                // still in progress.
                error(ResUtils.getDrawable(R.drawable.basic_icon_default))
                // The corners are rounded by the dp_10 dimension value from resources.
                transformations(RoundedCornersTransformation(ResUtils.getDimension(R.dimen.dp_10)))
            }
        }
    }
}
