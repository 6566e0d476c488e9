/*
 * Declares the sharing contract and finds its implementation through ServiceLoaderHelper in the
 * companion. instance keeps the result of the first lookup, while loadService runs a fresh lookup
 * on each read. Both are nullable.
 */
package com.tordario.basic.serviceloader.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tordario.basic.bean.datemodel.ShareDataModel
import com.tordario.basic.constant.ShareChannel
import loader.ServiceLoaderHelper

interface IShareService {
    companion object {
        // Looked up once, on first access
        val instance: IShareService? by lazy {
            ServiceLoaderHelper.load<IShareService>(IShareService::class.java)
        }
        // Looked up again on every access
        val loadService: IShareService?
            get() = ServiceLoaderHelper.load<IShareService>(IShareService::class.java)
    }
    fun init(application: Context)
    fun getShareList(channels: List<ShareChannel>): List<ShareDataModel>
    fun shareLink(context: Activity, title: String, text: String, link: String, type: ShareChannel)

    /**
     * Receives the request code, the result code and the optional Intent of an activity result.
     * data may be null.
     */
    fun onActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?)
}
