package com.tordario.match.ui.presenter

import com.tordario.match.bean.response.GamePlanStateSyncResponse

/**
 * 状态回补结果
 */
sealed class GamePlanStateSyncResult {
    /**
     * 数据成功。
     */
    data class Success(val data: GamePlanStateSyncResponse) : GamePlanStateSyncResult()

    /**
     * 数据为空。
     */
    object Empty : GamePlanStateSyncResult()

    /**
     * 业务失败。
     */
    data class BusinessFailure(val message: String?) : GamePlanStateSyncResult()

    /**
     * 网络失败。
     */
    object NetworkFailure : GamePlanStateSyncResult()
}
