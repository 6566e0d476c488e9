/*
 * Shows a received-gift banner over the top activity once its SVGA background has loaded. bindData
 * fills the nested animation view from the model and starts loading. On success it attaches this
 * view to the top activity's decor view if not already showing, then installs a callback that
 * dismisses it when playback finishes. A failed load or attach reports the model's id to
 * AnimQueueManager.finish instead. stopAnimation removes that callback before halting playback,
 * and findCachedView memoizes view lookups until clearViewCache empties the map.
 */
package com.tordario.basic.widget.pop.system

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.tordario.basic.bean.datemodel.message.BaseAnimDataModel
import com.tordario.basic.bean.datemodel.message.ReceiveGiftAnimDataModel
import com.tordario.basic.databinding.BasicPopReceiveGiftBinding
import com.tordario.basic.expand.loadAnimation
import com.tordario.basic.manager.AnimQueueManager

@SuppressLint("ViewConstructor")
class ReceiveGiftAnimPop  : BaseGiftAnimPop<BasicPopReceiveGiftBinding>{

    constructor(context: Context) : super(context)

    public override fun bindData(data: BaseAnimDataModel) {
        this.data = data
        // The cast throws ClassCastException for any other model type, so only
        // ReceiveGiftAnimDataModel may be queued to this pop.
        val receiveAnimData  = (data as ReceiveGiftAnimDataModel)
        mBinding.viewAnim.setData(receiveAnimData)
        // The background plays twice before the player reports finish, so the banner stays up for
        // two loops.
        mBinding.viewAnim.mBinding.lvBg.loops = 2
        // The first lambda runs after a successful load; the second runs on failure and releases
        // the queue slot.
        mBinding.viewAnim.mBinding.lvBg.loadAnimation(data.animUrl,{
            if(!isShowing()){
                //添加到Activity
                try {
                    // The decor view is cast to ViewGroup; any exception here, including the cast,
                    // is caught below.
                    val content = ActivityUtils.getTopActivity().window.decorView
                    val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT)
                    (content as ViewGroup).addView(this@ReceiveGiftAnimPop,layoutParams)
                    showing = true
                    animation = showAnim
                    animation.start()
                }catch (e : Exception){
                    e.printStackTrace()
                    // Reporting finish keeps the queue moving; returning skips installing the
                    // finish callback.
                    AnimQueueManager.finish(data.id)
                    return@loadAnimation
                }
            }

            // Reached also when already showing, so a rebound pop gets a fresh callback without
            // being added twice.
            animation.fillAfter = false
            // 监听动画播放完成回调
            mBinding.viewAnim.mBinding.lvBg.callback  =  ReceiveGiftAnimFinishCallback(this@ReceiveGiftAnimPop,data)

        },{
            //加载失败
            AnimQueueManager.finish(data.id)
        })
    }

    override fun stopAnimation() {
        // Cleared first so that stopping playback cannot route a finish event to dismiss.
        mBinding.viewAnim.mBinding.lvBg.callback = null
        mBinding.viewAnim.mBinding.lvBg.stopAnimation(true)
    }

    override fun getPopBinding(): BasicPopReceiveGiftBinding {
        // Inflating with attachToParent true adds the layout as a child of this view.
        return BasicPopReceiveGiftBinding.inflate(LayoutInflater.from(context), this,true)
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
            // Misses are not cached, so an absent id is searched again on every call.
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }
}
