/*
 * Bridges the SVGA player's finish event to a received-gift pop: when playback ends it dismisses
 * the pop with its model, ignoring pause, repeat and step events.
 */
package com.tordario.basic.widget.pop.system

import com.tordario.basic.bean.datemodel.message.BaseAnimDataModel
import com.opensource.svgaplayer.SVGACallback

class ReceiveGiftAnimFinishCallback(private val pop : ReceiveGiftAnimPop ,private val model: BaseAnimDataModel) : SVGACallback {
    override fun onPause() {

    }

    override fun onFinished() {
        pop.dismiss(model)
    }

    override fun onRepeat() {

    }

    override fun onStep(frame: Int, percentage: Double) {

    }
}
