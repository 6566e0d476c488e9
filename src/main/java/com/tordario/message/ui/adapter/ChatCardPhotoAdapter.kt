/*
 * Shows a list of photo thumbnails, each loaded with Coil from its thumbUrl into a data-binding
 * row, with rounded corners and a loading placeholder until the image arrives.
 */
package com.tordario.message.ui.adapter

import android.content.Context
import android.view.ViewGroup
import coil.load
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.bean.response.PhotoBean
import com.tordario.basic.util.ResUtils
import com.tordario.message.databinding.MessageItemChatCardPhotoBinding
import com.tordario.resources.R

class ChatCardPhotoAdapter : BaseQuickAdapter<PhotoBean, DataBindingHolder<MessageItemChatCardPhotoBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MessageItemChatCardPhotoBinding> {
        // The layout id comes from the message module's R, while the corner size and placeholder
        // come from the imported resources R.
        return DataBindingHolder(com.tordario.message.R.layout.message_item_chat_card_photo, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<MessageItemChatCardPhotoBinding>,
        position: Int,
        item: PhotoBean?
    ) {
        // A null item skips the load, so the row keeps whatever image it showed before.
        item?.let {
            holder.binding.ivPhoto.load(it.thumbUrl) {
                transformations(RoundedCornersTransformation(ResUtils.getDimension(R.dimen.dp_8)))
                placeholder(ResUtils.getDrawable(R.drawable.basic_loading_rect))
            }
        }
    }
}
