/*
 * Pure permission checks over a nullable list of capability strings, where a null list grants
 * nothing. Registering also requires the sport status to equal ACTIVE_STATUS, which is 1.
 */
package com.tordario.match.ui

/**
 * 赛事角色映射：按赛事状态筛选动作权限。
 */
internal object RolePermissions {

    private const val ACTIVE_STATUS = 1
    private const val SCHEDULE_CAPABILITY = "SCHEDULE"
    private const val SCORE_CAPABILITY = "SCORE"
    private const val REGISTER_CAPABILITY = "REGISTER"

    fun isCreator(isCreator: Boolean): Boolean = isCreator

    fun hasScheduleCapability(capabilities: List<String>?): Boolean {
        return capabilities.hasCapability(SCHEDULE_CAPABILITY)
    }

    fun hasScoreCapability(capabilities: List<String>?): Boolean {
        return capabilities.hasCapability(SCORE_CAPABILITY)
    }

    /**
     * A non-null detail status wins; the route status is used only when detail is null.
     */
    fun resolveStatus(routeStatus: Int, detailStatus: Int?): Int = detailStatus ?: routeStatus

    fun canManageSchedule(
        hasControlRole: Boolean,
        capabilities: List<String>?,
    ): Boolean {
        // Both the control role and the SCHEDULE capability are required.
        return hasControlRole && hasScheduleCapability(capabilities)
    }

    fun canRegister(
        sportStatus: Int?,
        capabilities: List<String>?,
    ): Boolean {
        return sportStatus == ACTIVE_STATUS && capabilities.hasCapability(REGISTER_CAPABILITY)
    }

    private fun List<String>?.hasCapability(capability: String): Boolean {
        // Uses an exact, case-sensitive string match; a null list yields false.
        return this?.contains(capability) == true
    }
}
