/*
 * Renders a post's author header: avatar, nickname, sex icon, post time and a follow button, plus
 * an optional decoration view. The binding is inflated and attached to this view at construction,
 * and the show_decoration attribute is read once there. After that, setData fills the fields from
 * a bean, but only a PostDataTextBean changes anything; other bean subtypes are ignored.
 */
package com.tordario.post.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordario.basic.expand.getSimpleAvatar
import com.tordario.basic.expand.getSimpleNickName
import com.tordario.basic.expand.getSimpleSexIcon
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.manager.UserManager
import com.tordario.basic.util.ResUtils
import com.tordario.post.R
import com.tordario.post.bean.datamodel.PostDataBaseBean
import com.tordario.post.bean.datamodel.PostDataTextBean
import com.tordario.post.databinding.PostWidgetListHeaderBinding

class PostListHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var mBinding: PostWidgetListHeaderBinding

    init {
        mBinding = PostWidgetListHeaderBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // The attributes are read with defStyleAttr so a theme default can apply. show_decoration
        // is true when it is not set, and the TypedArray is recycled right after use.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PostListHeaderView, defStyleAttr, 0)
        val showDecoration = ta.getBoolean(R.styleable.PostListHeaderView_show_decoration, true)
        mBinding.viewDecoration.setVisibleOrGone(showDecoration)
        ta.recycle()
    }

    fun setData(data: PostDataBaseBean) {
        if (data is PostDataTextBean) {
            val user = data.user

            // With a null user the avatar gets an empty string and the nickname is set to null, so
            // the header still fills in without an author.
            val avatar = user?.let { it.getSimpleAvatar() } ?: ""
            mBinding.avAvatar.setData(avatar)

            mBinding.tvName.text = if (user != null) user.getSimpleNickName() else null
            // With no user, the male oval icon is used as the fallback.
            mBinding.ivMale.setImageResource(
                if (user != null)
                    user.getSimpleSexIcon()
                else
                    com.tordario.resources.R.drawable.basic_icon_oval_male
            )

            mBinding.tvTime.text = data.time

            val tvFollow = mBinding.tvFollow
            // favor switches the text, text color and outline background together, so a change to
            // one state should update all three.
            if (data.favor) {
                tvFollow.text = ResUtils.getString(com.tordario.resources.R.string.basic_has_following)
                tvFollow.setTextColor(0xFF8A8F99.toInt())
                tvFollow.setBackgroundResource(R.drawable.post_bg_followed_outline)
            } else {
                tvFollow.text = ResUtils.getString(com.tordario.resources.R.string.basic_follow)
                tvFollow.setTextColor(0xFFF06D2F.toInt())
                tvFollow.setBackgroundResource(R.drawable.post_bg_follow_outline)
            }

            // 自己发的帖子不显示关注按钮
            tvFollow.setVisibleOrGone(user?.uid != UserManager.uid)
        }
    }
}
