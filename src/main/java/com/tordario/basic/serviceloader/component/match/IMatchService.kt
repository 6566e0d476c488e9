/*
 * Declares match-module operations, as screen jumps and a fragment factory, that other modules
 * reach through ServiceLoaderHelper without depending on the implementation.
 */
package com.tordario.basic.serviceloader.component.match

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import loader.ServiceLoaderHelper

interface IMatchService {
    /**
     * Only toMatchActivity requires a non-null Activity; the other jumps accept null.
     */
    fun toMatchActivity(activity: Activity, id: Int)
    fun toOrderRecordActivity(activity: Activity?)
    fun toJudgeAdminActivity(activity: Activity?)
    fun toMyEventActivity(context: Context?, type: Int)
    fun toMemberAdminActivity(activity: Activity?, id: Int)
    fun toTeamAdminActivity(activity: Activity?, id: Int)

    /**
     * Returns a non-null Fragment, so an implementation must always supply one.
     */
    fun getMatchMainFragment(): Fragment

    companion object {
        // Looked up once, then cached
        val instance: IMatchService? by lazy { ServiceLoaderHelper.load(IMatchService::class.java) }

        // Looked up again on every call
        fun load(): IMatchService? = ServiceLoaderHelper.load(IMatchService::class.java)
    }
}
