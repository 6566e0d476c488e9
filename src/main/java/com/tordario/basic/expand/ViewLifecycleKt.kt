/*
 * Ties animation views to window attach and detach, and recolors Lottie animations.
 * bindAttachCallbacks registers a listener that resumes or pauses the animation and then runs the
 * caller's callbacks. The listener is kept in the view's tag, which removeAttachCallbacks reads
 * back to unregister it.
 */
package com.tordario.basic.expand

import android.graphics.ColorFilter
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimView

/**
 * 生命周期相关扩展，封装 attach/detach 回调绑定以便复用。
 */
/**
 * 绑定 View 的 attach/detach 回调，并在合适时刻恢复或停止动画播放。
 */
fun bindAttachCallbacks(
   view: View?,
   attached: () -> Unit = {},
   detached: () -> Unit = {}
) {
   view?.let {
      val listener = object : View.OnAttachStateChangeListener {
         override fun onViewAttachedToWindow(v: View) {
            // AnimView has no branch on attach, so it is only stopped on detach.
            when (v) {
               is LottieAnimationView -> v.resumeAnimation()
               is SVGAImageView -> {
                  v.startAnimation()
               }
            }
            attached()
         }

         override fun onViewDetachedFromWindow(v: View) {
            when (v) {
               is LottieAnimationView -> v.pauseAnimation()
               is SVGAImageView -> {
                  v.pauseAnimation()
               }
               is AnimView -> {
                  v.stopPlay()
               }
            }
            detached()
         }
      }
      it.addOnAttachStateChangeListener(listener)
      // The tag is the only reference removeAttachCallbacks can use to find this listener.
      it.tag = listener
   }
}

/**
 * 应用 Lottie 动画颜色。
 */
fun LottieAnimationView.applyLottieColor(@ColorRes colorRes: Int) {
   val lopLipColor = ContextCompat.getColor(context, colorRes)
   val colorFilter = SimpleColorFilter(lopLipColor)
   // The "**" key path matches every layer, so all layers get the color filter.
   val keyPath = KeyPath("**")
   val callback: LottieValueCallback<ColorFilter> = LottieValueCallback(colorFilter)
   addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback)
}

/**
 * 移除此前绑定的 attach/detach 回调。
 */
fun removeAttachCallbacks(view: View?) {
   view?.apply {
      // If the tag holds anything else, nothing is removed.
      if (tag !== null && tag is View.OnAttachStateChangeListener) {
         removeOnAttachStateChangeListener(tag as View.OnAttachStateChangeListener)
      }
   }
}
