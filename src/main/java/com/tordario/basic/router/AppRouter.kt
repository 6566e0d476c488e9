/*
 * Opens screens owned by other modules through their service interfaces, which it reads from each
 * service's instance property. When an instance is null, the safe call turns the request into a
 * no-op. Screens that need an account first check UserManager and send the user to login instead.
 * openLogin and openMain also take an optional callback for the route's Postcard.
 */
package com.tordario.basic.router

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.tordario.basic.manager.UserManager
import com.tordario.basic.serviceloader.component.app.IAppService
import com.tordario.basic.serviceloader.component.login.ILoginService
import com.tordario.basic.serviceloader.component.match.IMatchService
import com.tordario.basic.serviceloader.component.post.IPostService
import com.tordario.basic.serviceloader.component.user.IUserService

/** Facade for common cross-module route calls. */
object AppRouter {

    /** Runs the action only when logged in; otherwise opens login. Returns whether the action ran. */
    fun runIfLoggedIn(context: Context?, action: () -> Unit): Boolean {
        // The action runs synchronously before true is returned, and it runs only when the check
        // passes.
        if (UserManager.isLoggedIn()) return true.also { action.invoke() }
        openLogin(context)
        return false
    }

    fun openAboutUs(context: Context?) { IUserService.instance?.toAboutUs(context) }

    fun openAccountSecurity(context: Context?) { IUserService.instance?.toAccountSecurity(context) }

    fun openChangePhone(context: Context?, phone: String) { ILoginService.instance?.toChangePhone(context, phone) }

    fun openEditProfile(context: Context?) { IUserService.instance?.toEditProfile(context) }

    fun openFeedback(context: Context?) { IUserService.instance?.toFeedback(context) }

    fun openJudgeAdmin(activity: Activity?) {
        // Judge admin, member admin, my events, order records and team admin all use this same
        // check-then-login pattern. runIfLoggedIn is not used for them.
        if (UserManager.isLoggedIn()) IMatchService.instance?.toJudgeAdminActivity(activity) else openLogin(activity)
    }

    /**
     * The default callback ignores the Postcard, so callers pass one only when they need the
     * navigation result.
     */
    fun openLogin(
        context: Context?,
        callback: (Postcard?) -> Unit = {}
    ) { ILoginService.instance?.toLogin(context, callback) }

    fun openMain(
        context: Context?,
        callback: (Postcard?) -> Unit = {}
    ) { IAppService.instance?.toMainActivity(context, callback) }

    fun openMap(activity: Activity, code: Int, locationName: String? = null, lng: Double? = null, lat: Double? = null) {
        // A missing latitude or longitude is sent as 0.0, so the map screen cannot tell an absent
        // coordinate from a real zero.
        IPostService.instance?.toMapActivity(activity, code, locationName, latitude = lat ?: 0.0, longitude = lng ?: 0.0)
    }

    fun openMemberAdmin(activity: Activity?) {
        // The same -1 argument is passed here and to the team admin and my-event screens.
        if (UserManager.isLoggedIn()) IMatchService.instance?.toMemberAdminActivity(activity, -1) else openLogin(activity)
    }

    fun openMyEvent(context: Context?) {
        if (UserManager.isLoggedIn()) IMatchService.instance?.toMyEventActivity(context, -1) else openLogin(context)
    }

    fun openOrderRecord(activity: Activity?) {
        if (UserManager.isLoggedIn()) IMatchService.instance?.toOrderRecordActivity(activity) else openLogin(activity)
    }

    fun openResetPwd(context: Context?, phone: String) { ILoginService.instance?.toResetPwd(context, phone) }

    fun openTeamAdmin(activity: Activity?) {
        if (UserManager.isLoggedIn()) IMatchService.instance?.toTeamAdminActivity(activity, -1) else openLogin(activity)
    }

    fun openTeenagerSetting(context: Context?) { IUserService.instance?.toTeenagerSetting(context) }

    fun openUserSpace(context: Context?, userId: Long) { IUserService.instance?.toUserSpace(context, userId) }

    fun openUserVerify(context: Context?) { IUserService.instance?.toUserVerify(context) }
}
