/*
 * A centered popup that shows value as a whole number under a pulsing open icon. Tapping the icon
 * stops the pulse and hides the icon and its background, which reveals the result. Tapping the
 * result background closes the popup, but only after the icon has been hidden.
 */
package com.tordario.basic.widget.pop.system

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import com.blankj.utilcode.util.ScreenUtils
import com.tordario.basic.R
import com.tordario.basic.databinding.BasicPopNewUserRedBinding
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.widget.pop.binding.CenterPopupBindingView

class NewUserRedPop(context: Context, val value: Double) :
    CenterPopupBindingView<BasicPopNewUserRedBinding>(context) {

    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreate() {
        super.onCreate()

        // toInt truncates the value, so 12.9 is shown as "12".
        mBinding.tvResult.text = value.toInt().toString()

        mBinding.ivOpenIcon.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_scale))
        mBinding.ivOpenIcon.setThrottledClick {
            mBinding.ivOpenIcon.clearAnimation()
            mBinding.ivOpenIcon.setVisibleOrGone(false)
            mBinding.ivOpenBg.setVisibleOrGone(false)
        }

        mBinding.ivOpenResultBg.setThrottledClick {
            // Taps that come before the icon has been opened are ignored.
            if (mBinding.ivOpenIcon.visibility != View.VISIBLE) {
                dismiss()
            }
        }
    }

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    /**
     * The layout id comes from the com.tordario.sport R class, not from com.tordario.basic.R.
     */
    override fun getImplLayoutId(): Int = com.tordario.sport.R.layout.basic_pop_new_user_red

    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth()

    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Only views that are found get cached; an id that is not found is looked up again on the next
     * call.
     */
    open fun findCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View?>(id)?.also {
            viewCache[id] = it
        }
    }
}
