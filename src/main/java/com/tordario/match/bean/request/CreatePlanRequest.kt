/*
 * Mutable request holder: the numbers start at 0, planType is empty and the time-slot list is null
 * until set.
 */
package com.tordario.match.bean.request

/**
 * 生成赛程：赛制、单场时长（分钟）、局数与每天的比赛时间段
 */
class CreatePlanRequest {
    var sportId: Long = 0

    var planType: String = ""

    var playDuration: Int = 0

    var roundSize: Int = 0

    var timeBetween: List<TimeSlot>? = null

    /**
     * 时间段，start 与 end 均为 "HH:mm"
     */
    class TimeSlot(val start: String, val end: String)
}
