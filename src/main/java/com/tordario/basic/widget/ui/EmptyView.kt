/*
 * Empty-state placeholder that inflates an icon, a message and a confirm button, and fills them
 * first from XML attributes, then at run time. The init block reads the attributes once; after
 * that, showEmpty replaces the icon, hint and button together. setButtonClick changes only the
 * click action.
 */
package com.tordario.basic.widget.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.tordario.basic.R
import com.tordario.basic.databinding.BasicLayoutEmptyBinding
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.ResUtils

class EmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Public and nullable, so every access below goes through safe calls.
     */
    var mBinding: BasicLayoutEmptyBinding? = null

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.basic_layout_empty, this, true
        )
        val defAttr = context.obtainStyledAttributes(attrs, R.styleable.EmptyView, defStyleAttr, 0)
        // Each text attribute is read both as a string and as a resource id. A resource that
        // resolves to non-empty text wins; otherwise the raw string is kept.
        var buttonText = defAttr.getString(R.styleable.EmptyView_empty_button_text)
        val buttonResId = defAttr.getResourceId(R.styleable.EmptyView_empty_button_text, 0)
        var messageText = defAttr.getString(R.styleable.EmptyView_empty_text)
        val messageResId = defAttr.getResourceId(R.styleable.EmptyView_empty_text, 0)
        val iconResId = defAttr.getResourceId(R.styleable.EmptyView_empty_icon_src, 0)

        if (buttonResId != 0) {
            if (!TextUtils.isEmpty(ResUtils.getString(buttonResId))) {
                buttonText = ResUtils.getString(buttonResId)
            }
        }

        // Without button text the button keeps whatever visibility the layout gives it.
        if (buttonText != null) {
            mBinding?.confirmButton?.text = buttonText
            mBinding?.confirmButton?.run { setVisibleOrGone(true) }
        }

        if (messageResId != 0) {
            if (!TextUtils.isEmpty(ResUtils.getString(messageResId))) {
                messageText = ResUtils.getString(messageResId)
            }
        }

        // A missing empty_text attribute sets the message to null, which clears the layout's text.
        mBinding?.messageView?.text = messageText
        if (iconResId != 0) {
            // The icon is replaced only when the resource resolves to a drawable, so a bad id
            // keeps the layout's icon.
            if (ResUtils.getDrawable(iconResId) != null) {
                mBinding?.iconView?.setImageDrawable(ResUtils.getDrawable(iconResId))
            }
        }
        // Recycled only after every attribute has been read, since the array is unusable
        // afterwards.
        defAttr.recycle()
    }

    /**
     *@Description  显示空布局
     * iconRes icon
     * hint text hint
     * buttonText button text
     * callBack button click
     */
    fun showEmpty(
        iconRes: Int, hint: String, buttonText: String? = null, callBack: (() -> Unit)? = null
    ) {
        // Shows the whole view as well as filling it, so callers need no separate visibility call.
        setVisibleOrGone(true)
        mBinding?.iconView?.setImageDrawable(ResUtils.getDrawable(iconRes))
        mBinding?.messageView?.text = hint
        // A null buttonText hides the button and ignores callBack, so any click action set earlier
        // stays on the hidden button.
        if (null == buttonText) {
            mBinding?.confirmButton?.run { setVisibleOrGone(false) }
        } else {
            mBinding?.confirmButton?.text = buttonText
            mBinding?.confirmButton?.run { setVisibleOrGone(true) }
            mBinding?.confirmButton?.setThrottledClick {
                callBack?.invoke()
            }
        }
    }

    /**
     * Swaps only the click action through setThrottledClick; the button's text and visibility stay
     * as they are.
     */
    fun setButtonClick(callBack: () -> Unit) {
        mBinding?.confirmButton?.setThrottledClick {
            callBack.invoke()
        }
    }
}
