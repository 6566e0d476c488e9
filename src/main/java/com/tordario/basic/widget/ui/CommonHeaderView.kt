/*
 * A title bar with a back button, title, subtitle, optional more icon and optional divider, all
 * set from XML attributes at inflation. By default the back button finishes the hosting Activity,
 * so the context must be an Activity. setBackListener replaces that action, and setTitle and
 * setSubTitle overwrite the texts set in init.
 */
package com.tordario.basic.widget.ui

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordario.basic.R
import com.tordario.basic.databinding.BasicWidgetCommonHeaderBinding
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.ResUtils

class CommonHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var mBinding: BasicWidgetCommonHeaderBinding

    init {
        mBinding = BasicWidgetCommonHeaderBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.CommonHeaderView,
            defStyleAttr,
            0
        )
        val title = ta.getString(R.styleable.CommonHeaderView_header_title)
        // header_title is read both as text and as a resource id. A literal string gives id 0, so
        // the resource wins only when it resolves to non-empty text; otherwise the raw string is
        // used, which may be null.
        val titleRes = ta.getResourceId(R.styleable.CommonHeaderView_header_title, 0)

        val subtitle = ta.getString(R.styleable.CommonHeaderView_header_subtitle)
        val subtitleRes = ta.getResourceId(R.styleable.CommonHeaderView_header_subtitle, 0)

        val showMore = ta.getBoolean(R.styleable.CommonHeaderView_show_more, false)
        val showDivider = ta.getBoolean(R.styleable.CommonHeaderView_show_divider, false)

        mBinding.viewDivider.setVisibleOrGone(showDivider)

        if (titleRes != 0 && !TextUtils.isEmpty(ResUtils.getString(titleRes)))
            mBinding.tvTitle.text = ResUtils.getString(titleRes)
        else
            mBinding.tvTitle.text = title

        if (subtitleRes != 0 && !TextUtils.isEmpty(ResUtils.getString(subtitleRes)))
            mBinding.subTitle.text = ResUtils.getString(subtitleRes)
        else
            mBinding.subTitle.text = subtitle

        mBinding.ivMore.setVisibleOrGone(showMore)

        // Throttled so that rapid taps do not repeat the action.
        mBinding.ivBack.setThrottledClick {
            (context as Activity).finish()
        }
        ta.recycle()
    }

    /**
     * A view holds a single click listener, so this replaces the default finish behaviour.
     */
    fun setBackListener(listener: () -> Unit) {
        mBinding.ivBack.setThrottledClick { listener() }
    }

    fun setSubTitle(title: String) {
        mBinding.subTitle.text = title
    }

    fun setTitle(title: String) {
        mBinding.tvTitle.text = title
    }
}
