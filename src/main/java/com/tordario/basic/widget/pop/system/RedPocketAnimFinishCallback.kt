/*
 * Adapts the SVGA player's finish event to a red-pocket pop: when playback ends it calls dismiss
 * with the model, ignoring pause, repeat and step.
 */
package com.tordario.basic.widget.pop.system

import com.tordario.basic.bean.datemodel.message.BaseAnimDataModel
import com.opensource.svgaplayer.SVGACallback

class RedPocketAnimFinishCallback(private val pop : RedPocketAnimPop , private val model: BaseAnimDataModel) : SVGACallback {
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
