/*
 * Gives the animation player's callback interface empty default bodies, so an implementer can
 * stand in for IAnimListener and override only the callbacks it handles.
 */
package com.tordario.basic.listener

import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

/**
 * 简化版API
 *
 * 特点：
 * - 为回调方法提供默认空实现
 * - 子类只需重写需要的方法
 */
interface SimpleAnimListener : IAnimListener {

    override fun onVideoStart() {}

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}

    override fun onVideoComplete() {}

    override fun onVideoDestroy() {}

    override fun onFailed(errorType: Int, errorMsg: String?) {}
}
