/*
 * A queued popup that plays an SVGA animation with HTML text. bindData loads data.animUrl. On
 * success, the view is added once across the top activity's decor view and plays the show
 * animation, and a callback calls dismiss when the SVGA animation finishes. If adding the view or
 * loading the animation fails, the queue entry is finished so the queue can move on.
 * stopAnimation, which dismiss calls first, removes that callback and stops playback.
 */
package com.tordario.basic.widget.pop.system

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.tordario.basic.bean.datemodel.message.BaseAnimDataModel
import com.tordario.basic.bean.datemodel.message.OnlineAnimDataModel
import com.tordario.basic.databinding.BasicPopOnlineBinding
import com.tordario.basic.expand.applyScaleType
import com.tordario.basic.expand.loadAnimation
import com.tordario.basic.manager.AnimQueueManager
import com.opensource.svgaplayer.SVGACallback

class OnlineAnimPop(context: Context) : BaseGiftAnimPop<BasicPopOnlineBinding>(context) {

    override fun bindData(data: BaseAnimDataModel) {
        this.data = data
        // The data must be an OnlineAnimDataModel; any other model fails at this cast.
        val data1 = data as OnlineAnimDataModel
        mBinding.tvContent.text = Html.fromHtml(data1.content, Html.FROM_HTML_MODE_COMPACT)
        mBinding.lvBg.applyScaleType(data.animType)
        mBinding.lvBg.loadAnimation(data.animUrl,{
            // The view is added and the show animation started only the first time; later loads
            // reuse the view that is already attached.
            if (!isShowing()) {
                try {
                    (ActivityUtils.getTopActivity().window.decorView as ViewGroup).addView(
                        this,
                        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    )
                    showing = true
                    animation = showAnim
                    animation.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                    AnimQueueManager.finish(data.id)
                    return@loadAnimation
                }
            }
            animation.fillAfter = false

            mBinding.lvBg.callback = object : SVGACallback {
                override fun onFinished() {
                    dismiss(data)
                }

                override fun onPause() {

                }

                override fun onRepeat() {

                }

                override fun onStep(frame: Int, percentage: Double) {

                }

            }
        },{
            // The failure branch of the load finishes the entry without ever showing the popup.
            AnimQueueManager.finish(data.id)
        })
    }

    override fun stopAnimation() {
        // The callback is cleared before stopping, so the onFinished handler set in bindData
        // cannot call dismiss again once dismiss is running.
        mBinding.lvBg.callback = null
        mBinding.lvBg.stopAnimation(true)
    }

    /**
     * The layout is inflated with this as its attached parent, so its root becomes this view's
     * child and mBinding.root is that layout.
     */
    override fun getPopBinding(): BasicPopOnlineBinding =
        BasicPopOnlineBinding.inflate(LayoutInflater.from(context), this, true)


}
