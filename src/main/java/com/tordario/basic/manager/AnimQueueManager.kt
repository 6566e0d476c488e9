/*
 * Shows the head of a queue of animation models as a pop on the top activity. Callers add models
 * through the list from queue() and may set busy. finish removes the ended model by id, takes down
 * the current pop, clears busy and shows the new head. showNext picks a pop class by the model's
 * type and drops models that have no matching pop.
 */
package com.tordario.basic.manager

import com.blankj.utilcode.util.ActivityUtils
import com.tordario.basic.bean.datemodel.message.BaseAnimDataModel
import com.tordario.basic.bean.datemodel.message.OnlineAnimDataModel
import com.tordario.basic.bean.datemodel.message.ReceiveGiftAnimDataModel
import com.tordario.basic.bean.datemodel.message.RedPocketDataModel
import com.tordario.basic.bean.datemodel.message.WinGiftAnimDataModel
import com.tordario.basic.widget.pop.system.BaseGiftAnimPop
import com.tordario.basic.widget.pop.system.OnlineAnimPop
import com.tordario.basic.widget.pop.system.ReceiveGiftAnimPop
import com.tordario.basic.widget.pop.system.RedPocketAnimPop
import com.tordario.basic.widget.pop.system.WinGiftAnimPop
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 描述：动画弹窗队列，一次只展示一条
 * 队首为正在展示的动画，结束（finish）后移出队列并展示下一条
 */
object AnimQueueManager {

    /**
     * 待展示的动画；CopyOnWriteArrayList 允许遍历时删除
     */
    private val animQueue = CopyOnWriteArrayList<BaseAnimDataModel>()

    /**
     * 是否有动画正在展示
     */
    private var busy = false

    /**
     * 正在展示的弹窗
     */
    private var currentPop: BaseGiftAnimPop<*>? = null

    /**
     * Returns the live list, so callers change it directly; adding alone shows nothing until
     * finish runs.
     */
    fun queue(): MutableList<BaseAnimDataModel> = animQueue

    fun setBusy(busy: Boolean) {
        this.busy = busy
    }

    /**
     * 清空队列
     */
    fun reset() {
        animQueue.clear()
    }

    /**
     * 一条动画结束（id 为空表示没有展示出来）：移出队列并移除弹窗，再展示下一条
     */
    fun finish(id: String?) {
        // A null id removes nothing, so the same head is picked again by showNext; a given id
        // removes every entry carrying it.
        id?.let { finishedId -> animQueue.removeAll { it.id == finishedId } }
        currentPop?.removeFromParent()
        currentPop = null
        busy = false
        showNext()
    }

    private fun showNext() {
        if (busy) {
            return
        }
        val data = animQueue.firstOrNull() ?: return
        // With no top activity the model stays queued until the next finish.
        val activity = ActivityUtils.getTopActivity() ?: return
        val pop = when (data) {
            is OnlineAnimDataModel -> OnlineAnimPop(activity)
            is ReceiveGiftAnimDataModel -> ReceiveGiftAnimPop(activity)
            is RedPocketDataModel -> RedPocketAnimPop(activity)
            is WinGiftAnimDataModel -> WinGiftAnimPop(activity)
            else -> null
        }
        // Recursion walks past each unmatched head. For example, two unknown models followed by an
        // OnlineAnimDataModel are both removed, and the online pop is shown.
        if (pop == null) {
            // 没有对应弹窗的动画直接跳过
            animQueue.remove(data)
            showNext()
            return
        }
        // Stored before show so that finish can remove this pop from its parent.
        currentPop = pop
        pop.show(data)
    }
}
