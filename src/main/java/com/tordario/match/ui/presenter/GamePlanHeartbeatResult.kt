package com.tordario.match.ui.presenter

import com.tordario.match.bean.response.GamePlanHeartbeatResponse

/**
 * 活动心跳结果
 */
sealed class GamePlanHeartbeatResult {
    /**
     * 数据成功。
     */
    data class Success(val data: GamePlanHeartbeatResponse) : GamePlanHeartbeatResult()

    /**
     * 数据为空。
     */
    object Empty : GamePlanHeartbeatResult()

    /**
     * 业务失败。
     */
    data class BusinessFailure(val message: String?) : GamePlanHeartbeatResult()

    /**
     * 网络失败。
     */
    object NetworkFailure : GamePlanHeartbeatResult()
}
