/*
 * Inflates a settings row layout into this view and fills its title, subtitle and divider from XML
 * attributes during construction. For each text, a non-empty string resource wins over the raw
 * attribute string, and the divider is shown unless show_divider says otherwise. After
 * construction only the subtitle can change, through setSubtitle.
 */
package com.tordario.user.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.ResUtils
import com.tordario.user.R
import com.tordario.user.databinding.UserWidgetSettingItemViewBinding

class UserSettingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the row's views become children of this
     * ConstraintLayout.
     */
    private var mBinding = UserWidgetSettingItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    
    init {
        // All attributes are copied into locals before recycle(), and nothing reads the array
        // afterwards.
        context.obtainStyledAttributes(attrs, R.styleable.UserSettingItemView, defStyleAttr, 0).apply {
            val titleText = getString(R.styleable.UserSettingItemView_setting_title)
            // Gives 0 when the attribute is a literal string or is absent, which routes the choice
            // below to titleText.
            val titleTextResId = getResourceId(R.styleable.UserSettingItemView_setting_title, 0)
            val subtitleText = getString(R.styleable.UserSettingItemView_setting_subtitle)
            val subtitleTextResId = getResourceId(R.styleable.UserSettingItemView_setting_subtitle, 0)
            val showDivider = getBoolean(R.styleable.UserSettingItemView_show_divider, true)
            recycle()
            
            // 设置标题
            val finalTitle = if (titleTextResId != 0 && !TextUtils.isEmpty(ResUtils.getString(titleTextResId))) {
                ResUtils.getString(titleTextResId)
            } else {
                titleText
            }
            mBinding.title.text = finalTitle
            
            // 设置副标题
            val finalSubtitle = if (subtitleTextResId != 0 && !TextUtils.isEmpty(ResUtils.getString(subtitleTextResId))) {
                ResUtils.getString(subtitleTextResId)
            } else {
                subtitleText
            }
            mBinding.subtitle.text = finalSubtitle
            // Defaults to visible when show_divider is not set in XML.
            mBinding.viewDivider.setVisibleOrGone(showDivider)
        }
    }
    
    /**
     * Overwrites whatever subtitle the XML attributes supplied.
     */
    fun setSubtitle(subtitle: String) {
        mBinding.subtitle.text = subtitle
    }
}
