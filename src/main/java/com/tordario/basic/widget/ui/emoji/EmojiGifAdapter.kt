/*
 * Shows each emoji GIF item in a grid cell. It inflates the item layout through a data-binding
 * holder and loads the item's URL into its image view with Coil. Items reach the adapter only
 * through list calls made by its owner.
 */
package com.tordario.basic.widget.ui.emoji

import android.content.Context
import android.view.ViewGroup

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.bean.response.EmojiGifItemResponse
import com.tordario.basic.databinding.BasicItemEmojiGifBinding
import com.tordario.resources.R

class EmojiGifAdapter :
    BaseQuickAdapter<EmojiGifItemResponse, DataBindingHolder<BasicItemEmojiGifBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingHolder<BasicItemEmojiGifBinding> {
        return DataBindingHolder(com.tordario.basic.R.layout.basic_item_emoji_gif, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<BasicItemEmojiGifBinding>,
        position: Int,
        response: EmojiGifItemResponse?,
    ) {
        // A null item returns early, so a recycled holder keeps whatever picture it showed before.
        if (response == null) return
        val imageView = holder.binding.ivPic
        imageView.load(response.emoUrl) {
            // The same default icon is shown while loading and when loading fails, so a bad URL
            // also ends on it.
            placeholder(R.drawable.basic_icon_default)
            error(R.drawable.basic_icon_default)
        }
    }
}
