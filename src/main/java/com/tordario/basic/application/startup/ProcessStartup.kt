/*
 * Watches the whole process's foreground state through ProcessLifecycleOwner. Going to the
 * background records the time and starts the live service's work. Coming back posts a
 * FrontBackSwitchEvent with the time spent away and stops that work.
 */
package com.tordario.basic.application.startup

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.tordario.basic.bean.event.FrontBackSwitchEvent
import com.tordario.basic.serviceloader.live.ILiveService
import com.rousetime.android_startup.AndroidStartup
import org.greenrobot.eventbus.EventBus

class ProcessStartup : AndroidStartup<Unit>() {
    /**
     * Zero until the first ON_STOP, so the first ON_START at launch reports the full current epoch
     * time as the gap.
     */
    private var goBackMills: Long = 0L
    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }


    private fun registerCallBack() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onBackground() {
                goBackMills = System.currentTimeMillis()
                ILiveService.instance?.startWork()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onForeground() {
                val currentTimeMillis = System.currentTimeMillis()
                // Example: stopped at 1,000,000 ms and started at 1,030,000 ms gives a gap of
                // 30,000 ms.
                val serviceGap = currentTimeMillis - goBackMills
                EventBus.getDefault().post(FrontBackSwitchEvent(serviceGap))
                ILiveService.instance?.stopWork()
            }
        })
    }

    override fun create(context: Context) {
        registerCallBack()
    }
}
