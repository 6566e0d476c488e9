/*
 * Shows a post's footer row: time, comment count, like count and like icon. The binding is
 * inflated and attached once at construction. setData then copies fields from a PostDataTextBean
 * and leaves the view unchanged for any other bean type.
 */
package com.tordario.post.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordario.post.R
import com.tordario.post.bean.datamodel.PostDataBaseBean
import com.tordario.post.bean.datamodel.PostDataTextBean
import com.tordario.post.databinding.PostWidgetUserSpaceBottomBinding

class PostUserSpaceBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: PostWidgetUserSpaceBottomBinding

    init {
        binding = PostWidgetUserSpaceBottomBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setData(data: PostDataBaseBean) {
        if (data is PostDataTextBean) {
            binding.tvTime.text = data.time
            // The counts are shown as raw integers with no formatting; for example, 1200 displays
            // as "1200".
            binding.tvCommentCount.text = data.commentCount.toString()
            binding.tvLikeCount.text = data.likeCount.toString()
            binding.ivLike.setImageResource(
                if (data.hasLike) R.drawable.post_icon_like_selected
                else R.drawable.post_icon_like
            )
        }
    }
}
