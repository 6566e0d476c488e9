package com.tordario.basic.util

import com.blankj.utilcode.util.ActivityUtils

/**
 * Makes the named screen the only one left: every open activity whose class is not named
 * [activityName] (simple or full name) is finished.
 */
object PageNavigator {
    @JvmStatic
    fun navigateTo(activityName: String) {
        ActivityUtils.getActivityList()
            .filter { it.javaClass.simpleName != activityName && it.javaClass.name != activityName }
            .forEach { it.finish() }
    }
}
