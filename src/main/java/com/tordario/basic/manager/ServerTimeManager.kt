/*
 * Holds process-wide server time state in a singleton; serverTime starts from the value cached
 * under appServerTime, or 0 if none is stored.
 */
package com.tordario.basic.manager

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.tordario.basic.livedata.UnFlowLiveData

/**
 * 服务器时间管理器（单例）
 */
object ServerTimeManager {
    /** 服务器时间初始化完成标志 */
    var serverTimeReady = false

    /** 服务器时间戳，初始值读取自本地缓存 */
    var serverTime: Long = SPUtils.getInstance().getLong("appServerTime", 0)

    /** 时间显示文本 */
    var timeDisplay: String = ""

    /** 时间来源 */
    var timeSource: String = ""

    /** 服务器时间 LiveData */
    val serverTimeLiveData = MutableLiveData<Long>()

    /** 同步状态 LiveData */
    var syncStateLiveData = UnFlowLiveData<Boolean>()

    /**
     * 重置服务器时间（向 serverTimeLiveData 发送 0）
     */
    fun resetServerTime() {
        // postValue delivers on the main thread and changes only the LiveData; the serverTime
        // field keeps its value.
        serverTimeLiveData.postValue(0L)
    }
}
