/*
 * Shows a win-gift banner over the top activity once its SVGA background has loaded. bindData lays
 * out the optional icon, wires a throttled click to the winner's user space, renders the HTML text
 * and applies the model's scale type before loading. On a successful load the view is attached to
 * the top activity's decor view if not yet showing, and a finish callback is installed that
 * dismisses it. Load or attach failure reports the model's id to AnimQueueManager.finish.
 * stopAnimation removes the callback before halting playback, and findCachedView memoizes lookups
 * in viewCache.
 */
package com.tordario.basic.widget.pop.system

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.tordario.basic.bean.datemodel.message.BaseAnimDataModel
import com.tordario.basic.bean.datemodel.message.WinGiftAnimDataModel
import com.tordario.basic.databinding.BasicPopWinGiftBinding
import com.tordario.basic.expand.applyScaleType
import com.tordario.basic.expand.loadImage
import com.tordario.basic.expand.loadAnimation
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.manager.AnimQueueManager
import com.tordario.basic.serviceloader.component.user.IUserService

@SuppressLint("ViewConstructor")
class WinGiftAnimPop  : BaseGiftAnimPop<BasicPopWinGiftBinding>{

    constructor(context: Context) : super(context)

    override fun bindData(data: BaseAnimDataModel) {
        this.data = data
        // Any model other than WinGiftAnimDataModel makes this cast throw.
        val winAnimData  = (data as WinGiftAnimDataModel)
        // Without an icon the text is centred in the whole row; with one it is only vertically
        // centred beside the icon.
        if(winAnimData.icon == null){
            mBinding.ivIcon.visibility = View.GONE
            mBinding.content.gravity = Gravity.CENTER
        }else{
            mBinding.ivIcon.visibility = View.VISIBLE
            // The non-null assertion is needed because the null check above does not smart-cast
            // this property.
            mBinding.ivIcon.loadImage(winAnimData.icon!!)
            mBinding.content.gravity = Gravity.CENTER_VERTICAL
        }
        // Tapping does nothing when uid is null or when no IUserService instance is available.
        mBinding.clRoot.setThrottledClick {
            winAnimData.uid?.let {
                IUserService.instance?.toUserSpace(context, it.toLong())
            }
        }
        // The text is parsed as HTML, so markup in the model is rendered rather than shown
        // literally.
        mBinding.content.text = Html.fromHtml(winAnimData.text, Html.FROM_HTML_MODE_COMPACT)
        mBinding.lvBg.applyScaleType(data.animType)
        mBinding.lvBg.loadAnimation(data.animUrl, {
            if(!isShowing()){
                //添加到Activity
                try {
                    val content = ActivityUtils.getTopActivity().window.decorView
                    val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT)
                    (content as ViewGroup).addView(this@WinGiftAnimPop,layoutParams)
                    showing = true
                    animation = showAnim
                    animation.start()
                }catch (e : Exception){
                    e.printStackTrace()
                    AnimQueueManager.finish(data.id)
                    return@loadAnimation
                }
            }

            // Reached both after a fresh attach and when the pop was already showing.
            animation.fillAfter = false
            // 监听动画播放完成回调
            mBinding.lvBg.callback  =  WinGiftAnimFinishCallback(this@WinGiftAnimPop,data)

        },{
            //加载失败
            AnimQueueManager.finish(data.id)
        })
    }

    override fun stopAnimation() {
        // Removed before stopping so the stop cannot cause WinGiftAnimFinishCallback to dismiss
        // again.
        mBinding.lvBg.callback = null
        mBinding.lvBg.stopAnimation(true)
    }

    override fun getPopBinding(): BasicPopWinGiftBinding {
        // The binding's root is attached to this view as it is inflated.
        return BasicPopWinGiftBinding.inflate(LayoutInflater.from(context), this,true)
    }

    @JvmField
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun findCachedView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            // A null lookup result is not stored, so missing ids are searched again on each call.
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }
}
