/*
 * Shows an avatar image with an optional animated frame drawn around it. init inflates the binding
 * and reads the attributes: avatar_size is required, and image_src becomes both the first image
 * and the placeholder for later loads. loadAvatar loads the image, and only when hosted in an
 * RxAppCompatActivity does it size the frame view larger than the avatar and start the frame
 * animation tied to that activity's lifecycle. Otherwise it hides the frame. headerFrame keeps the
 * last frame so loadHeaderFrame can replay it after hideHeaderFrame clears it.
 */
package com.tordario.basic.widget.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import coil.load
import com.tordario.basic.bean.FanException
import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.databinding.BasicAvatarImageViewBinding
import com.tordario.basic.expand.clearVideo
import com.tordario.basic.expand.getAvatarUrl
import com.tordario.basic.expand.loadAnimation
import com.tordario.basic.expand.loadImage
import com.tordario.resources.R
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class AvatarImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    var mBinding: BasicAvatarImageViewBinding? = null

    /**
     * Shown while a URL loads; replaced by image_src when that attribute is set.
     */
    @DrawableRes
    private var placeholderRes: Int = R.drawable.basic_icon_avatar


    /**
     * 点击放大
     */
    var clickShowBig: Boolean = false

    var attrs: AttributeSet? = null

    //头像宽度
    var avatarSiz: Float = 0f

    //头像框缩放比例,为0时使用默认比例
    var scaleRatio = 0f


    /**
     * Last frame passed to loadAvatar; null or empty means no frame.
     */
    var headerFrame: String? = null

    init {
        this.attrs = attrs
        mBinding = DataBindingUtil.inflate<BasicAvatarImageViewBinding>(
            LayoutInflater.from(context),
            com.tordario.basic.R.layout.basic_avatar_image_view,
            this,
            true
        )
        val ta = context.obtainStyledAttributes(
            attrs,
            com.tordario.basic.R.styleable.AvatarImageView,
            defStyleAttr,
            0
        )
        clickShowBig = ta.getBoolean(com.tordario.basic.R.styleable.AvatarImageView_click_show_big, false)
        val fasAvatarSrc = ta.getResourceId(com.tordario.basic.R.styleable.AvatarImageView_image_src, 0)
        avatarSiz = ta.getDimension(com.tordario.basic.R.styleable.AvatarImageView_avatar_size, 0f)
        scaleRatio = ta.getFloat(com.tordario.basic.R.styleable.AvatarImageView_scale_ratio, 0f)
        // avatar_size is read in pixels and drives the frame size, so a missing value fails
        // construction.
        if (avatarSiz == 0f) {
            throw FanException(0, "AvatarImageView 宽度不可为空！")
        }

        if (fasAvatarSrc != 0) {
            placeholderRes = fasAvatarSrc
            mBinding?.avatar?.setImageResource(fasAvatarSrc)
        }

        ta.recycle()
    }

    //缩放
    private fun scaleValue(value: Float): Int {
        // With the default ratio, a 56 px avatar gives a frame of 56 × 1.4017857 ≈ 78.5, truncated
        // to 78 px.
        return (value * (scaleRatio.takeIf { it != 0f } ?: 1.4017857f)).toInt()
    }

    fun hideHeaderFrame() {
        mBinding?.lvHeaderFrame?.clearVideo()
    }

    fun loadHeaderFrame() {
        headerFrame?.also { mBinding?.lvHeaderFrame?.loadAnimation(it) }
    }

    fun loadAvatar(avatar: String, frame: String?) {
        mBinding?.avatar?.loadImage(avatar, placeholderRes)
        // Outside an RxAppCompatActivity only the image loads; headerFrame and the frame view are
        // left as they were.
        if (context is RxAppCompatActivity) {
            headerFrame = frame
            if (!frame.isNullOrEmpty()) {
                // The frame is larger than the avatar, so clipping is turned off here and in the
                // direct parent to let it draw past the bounds.
                clipChildren = false
                (parent as? ViewGroup)?.apply { clipChildren = false }
                val layoutParam = mBinding?.lvHeaderFrame?.layoutParams
                layoutParam?.width = scaleValue(avatarSiz)
                layoutParam?.height = scaleValue(avatarSiz)
                mBinding?.lvHeaderFrame?.layoutParams = layoutParam
                mBinding?.lvHeaderFrame?.setLifecycleOwner(context as RxAppCompatActivity)
                mBinding?.lvHeaderFrame?.loadAnimation(frame)
            } else {
                hideHeaderFrame()
            }
        }
    }


    /**
     * Loads only the image; any frame already shown and headerFrame stay unchanged.
     */
    fun setData(user: UserModel) {
        //头像
        mBinding?.avatar?.loadImage(user.getAvatarUrl(), placeholderRes)
        if (context is RxAppCompatActivity) {
        }
    }

    /**
     * Passing null clears headerFrame and hides the frame, provided the host is an
     * RxAppCompatActivity.
     */
    fun setData(avatar: String) {
        loadAvatar(avatar, null)
    }

    /**
     * Unlike the String overload, this clears the frame whatever the host is, and it loads the
     * resource through Coil without the placeholder.
     */
    fun setData(resId: Int) {
        mBinding?.avatar?.load(resId)
        headerFrame = null
        hideHeaderFrame()

    }

}
