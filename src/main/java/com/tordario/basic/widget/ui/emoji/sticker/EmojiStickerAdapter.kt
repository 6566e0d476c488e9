/*
 * Recycler adapter for stickers. Each row inflates the emoji GIF item layout through a
 * data-binding holder and loads the sticker's icon with Coil.
 */
package com.tordario.basic.widget.ui.emoji.sticker

import android.content.Context
import android.view.ViewGroup

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.databinding.BasicItemEmojiGifBinding
import com.tordario.resources.R

class EmojiStickerAdapter : BaseQuickAdapter<EmojiSticker, DataBindingHolder<BasicItemEmojiGifBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<BasicItemEmojiGifBinding> {
        // The layout comes from this module's R, while the fallback drawable comes from the shared
        // resources R imported above.
        val holder = DataBindingHolder<BasicItemEmojiGifBinding>(com.tordario.basic.R.layout.basic_item_emoji_gif, parent)
        return holder
    }

    override fun onBindViewHolder(holder: DataBindingHolder<BasicItemEmojiGifBinding>, position: Int, item: EmojiSticker?) {
        // A null item binds nothing, so the holder keeps what it last showed.
        item?.apply {
            holder.binding.ivPic.load(icon){
                // The same default drawable is passed to both placeholder and error.
                placeholder(R.drawable.basic_icon_default)
                error(R.drawable.basic_icon_default)
            }
        }
    }
}
