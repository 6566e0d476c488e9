/*
 * Binds interaction notice items into list rows. Each row shows the avatar, an action sentence
 * chosen by actionType and filled with the user's nickname, and the creation time. A row then
 * shows either the post's cover image, loaded with Coil into ivCover, or the text content. The
 * visibility of ivCover and qbContent is always switched as a pair, so a reused row never shows
 * both.
 */
package com.tordario.post.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import c.c_2
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.expand.loadImage
import com.tordario.basic.expand.setVisible
import com.tordario.basic.util.ResUtils
import com.tordario.post.R
import com.tordario.post.bean.response.PostNoticeItemResponse
import com.tordario.post.databinding.PostItemNoticeBinding

class PostNoticeAdapter :
    BaseQuickAdapter<PostNoticeItemResponse, DataBindingHolder<PostItemNoticeBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<PostItemNoticeBinding> {
        return DataBindingHolder<PostItemNoticeBinding>(R.layout.post_item_notice, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<PostItemNoticeBinding>,
        position: Int,
        item: PostNoticeItemResponse?
    ) {
        item?.let { data ->
            if (!TextUtils.isEmpty(data.avatar)) {
                holder.binding.ivAvatar.loadImage(data.avatar)
            } else {
                holder.binding.ivAvatar.setImageDrawable(null)
            }
            holder.binding.actionText.text = when (data.actionType) {
                "Comment" -> {
                    ResUtils.getString(R.string.post_content_notice_comment, data.nickName)
                }

                "Reply" -> {
                    ResUtils.getString(R.string.post_content_notice_reply, data.nickName)
                }

                "Like" -> {
                    ResUtils.getString(R.string.post_content_notice_like, data.nickName)
                }

                else -> ""
            }
            holder.binding.timeText.text = data.createTime
            // Null and empty covers both fall through to the text branch.
            if (!data.pictureCover.isNullOrEmpty()) {
                val imageView = holder.binding.ivCover
                val imageLoader = Coil.imageLoader(imageView.context)
                // The request targets ivCover, applies a transformation sized by the dp_6
                // dimension, and sets the default icon drawable in two request settings.
                val request = ImageRequest.Builder(imageView.context)
                    .j(data.pictureCover)
                    .target(imageView)
                    .transformations(
                        c_2(
                            ResUtils.getDimension(com.tordario.resources.R.dimen.dp_6)
                        )
                    )
                    .s(ResUtils.getDrawable(com.tordario.resources.R.drawable.basic_icon_default))
                    .M(ResUtils.getDrawable(com.tordario.resources.R.drawable.basic_icon_default))
                    .build()
                // enqueue returns at once; the image is set on ivCover only when loading
                // completes.
                imageLoader.enqueue(request)
                imageView.setVisible(true)
                holder.binding.qbContent.setVisible(false)
            } else {
                holder.binding.contentText.text = data.content
                holder.binding.ivCover.setVisible(false)
                holder.binding.qbContent.setVisible(true)
            }
        }
    }

}
