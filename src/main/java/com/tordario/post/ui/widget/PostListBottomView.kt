/*
 * Shows the comment count, like count, like icon and an optional location line at the bottom of a
 * post item, using the layout inflated into this view. setData only acts on PostDataTextBean data;
 * for any other bean the views keep what they showed before.
 */
package com.tordario.post.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.ResUtils
import com.tordario.post.R
import com.tordario.post.bean.datamodel.PostDataBaseBean
import com.tordario.post.bean.datamodel.PostDataTextBean
import com.tordario.post.databinding.PostWidgetListBottomBinding

class PostListBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var mBinding: PostWidgetListBottomBinding
    
    init {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        mBinding = PostWidgetListBottomBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setData(data: PostDataBaseBean) {
        if (data is PostDataTextBean) {
            mBinding.apply {
                tvCommentCount.text = data.commentCount.toString()
                tvLikeCount.text = data.likeCount.toString()
                ivLike.setImageResource(
                    if(data.hasLike) R.drawable.post_icon_like_selected
                    else R.drawable.post_icon_like
                )
                // Distance picks one of three cases: above 50 or no place name hides the location
                // views, 10 to 50 shows a fixed phrase, and below 10 shows the number formatted
                // with post_distance. So 60 hides them, 20 shows the phrase and 3.5 shows the
                // formatted value. Each case sets all three visibilities, so earlier data never
                // leaves them stale.
                if (data.distance > 50.0 || data.poiName.isEmpty()) {
                    ivLocation.setVisibleOrGone(false)
                    tvLocationName.setVisibleOrGone(false)
                    tvDistance.setVisibleOrGone(false)
                } else if (data.distance >= 10.0 && data.distance <= 50.0) {
                    ivLocation.setVisibleOrGone(true)
                    tvLocationName.setVisibleOrGone(true)
                    tvDistance.setVisibleOrGone(true)
                    tvLocationName.text = data.poiName
                    tvDistance.text = "很远很远"
                } else {
                    ivLocation.setVisibleOrGone(true)
                    tvLocationName.setVisibleOrGone(true)
                    tvDistance.setVisibleOrGone(true)
                    tvLocationName.text = data.poiName
                    tvDistance.text = ResUtils.getString(R.string.post_distance, data.distance)
                }
            }
        }
    }
}
