/*
 * Callback contract through which a gift animation player reports start, end, video teardown and
 * errors, passing the venue and gear views.
 */
package com.tordario.basic.anim.type

import android.view.View

interface OnAnimationPlayCallback {
    /**
     * 动画开始播放
     */
    fun animationStart(animType: String)

    /**
     * 动画播放结束
     */
    fun animationEnd(animType: String, venueView: View?, gearView: View?)

    /**
     * 视频销毁
     */
    fun onVideoDestroy(venueView: View?, gearView: View?)

    /**
     * 错误回调
     */
    fun errorCallback()
}
