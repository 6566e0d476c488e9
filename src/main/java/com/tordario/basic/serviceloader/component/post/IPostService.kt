package com.tordario.basic.serviceloader.component.post

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import loader.ServiceLoaderHelper

/**
 * The defaults on toMapActivity are fixed here; overriding implementations inherit them and may
 * not redeclare them. Omitted coordinates arrive as 0.0.
 */
interface IPostService {
    /**
     * 地图页面
     * @param type Int
     * @param address String
     * @param latitude Double
     * @param longitude Double
     */
    fun toMapActivity(
        activity: Activity,
        type: Int,
        address: String? = null,
        latitude: Double = 0.0,
        longitude: Double = 0.0
    )
    fun toMyPostListActivity(context: Context?)
    fun getPostMainFragment(): Fragment
    fun getPostUserSpaceFragment(uid: Long): Fragment
    fun toSendPostActivity(context: Context?)

    companion object {
        // Looked up once, then cached
        val instance: IPostService? by lazy { ServiceLoaderHelper.load(IPostService::class.java) }

        // Looked up again on every call
        fun load(): IPostService? = ServiceLoaderHelper.load(IPostService::class.java)
    }
}
