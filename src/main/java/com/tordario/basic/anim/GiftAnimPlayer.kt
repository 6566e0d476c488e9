/*
 * Plays one gift animation per call in the container. Each call adds a new full-size view, picking
 * SVGA or VAP playback from the URL. The view is removed once playback ends or fails. The VAP path
 * plays a local file directly; anything else goes through Mp4AnimLoader first.
 */
package com.tordario.basic.anim

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tordario.basic.bean.datemodel.message.GiftAnimDataModel
import com.tordario.basic.expand.loadAnimation
import java.io.File

/**
 * 礼物动效播放：在容器里播放一条礼物动效，.svga 用 SVGAImageView，其余（Mp4/AlphaMp4）用 VAP；
 * 本地文件直接播放，网络地址先经 Mp4AnimLoader 下载。播完或出错后移除播放视图。
 */
class GiftAnimPlayer(private val owner: LifecycleOwner, private val container: ViewGroup) {

    fun play(data: GiftAnimDataModel) {
        val url = data.animUrl
        // A null or empty URL adds no view and plays nothing.
        if (url.isNullOrEmpty()) return
        // The suffix test is case-sensitive, so "a.SVGA" takes the VAP path.
        if (url.endsWith(".svga")) playSvga(url) else playMp4(data, url)
    }

    private fun playSvga(url: String) {
        val view = SVGAImageView(container.context)
        // One loop, so onFinished fires after a single pass and removes the view.
        view.loops = 1
        view.setLifecycleOwner(owner)
        view.callback = object : SVGACallback {
            override fun onPause() {}

            override fun onFinished() {
                remove(view)
            }

            override fun onRepeat() {}

            override fun onStep(frame: Int, percentage: Double) {}
        }
        // The view is added before loading starts; a load error removes it again through the err
        // callback.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.loadAnimation(url, err = { remove(view) })
    }

    private fun playMp4(data: GiftAnimDataModel, url: String) {
        val view = AnimView(container.context)
        view.setAnimListener(object : IAnimListener {
            override fun onVideoStart() {}

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}

            // Completion alone leaves the view in place; removal waits for onVideoDestroy or
            // onFailed.
            override fun onVideoComplete() {}

            override fun onVideoDestroy() {
                remove(view)
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
                remove(view)
            }
        })
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val local = File(url)
        // isFile is false for a missing path or an http address, so both go on to the loader.
        if (local.isFile) {
            view.startPlay(local)
            return
        }
        // giftId falls back to id when it is null.
        Mp4AnimLoader.loadAnimation(data.giftId ?: data.id, url, "", object : MP4Parser.OnDecodeListener {
            override fun onComplete(file: File) {
                // startPlay is queued on the container rather than called inside the loader
                // callback.
                container.post { view.startPlay(file) }
            }

            override fun onError() {
                remove(view)
            }
        })
    }

    private fun remove(view: android.view.View) {
        container.post { container.removeView(view) }
    }
}
