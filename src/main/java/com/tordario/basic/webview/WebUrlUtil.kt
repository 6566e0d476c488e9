/*
 * Builds and routes WebView URLs: appendCommonParams adds a fixed set of device, app and user
 * query parameters through appendParam, and openInBrowser hands a URL to an outside activity.
 * isExternalLink returns false and shouldLoadInWebView returns true for every input.
 */
package com.tordario.basic.webview

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.tordario.basic.R
import com.tordario.basic.application.SportApplication
import com.tordario.basic.manager.UserManager
import com.tordario.basic.util.MultiLanguageUtil
import com.tordario.basic.util.ResUtils
import com.tordario.basic.util.SignUtil

object WebUrlUtil {
    /**
     * Parameters are appended in this order. Because appendParam returns a blank URL unchanged, a
     * blank origin gets no parameters at all.
     */
    fun appendCommonParams(originUrl: String): String {
        var url = appendParam(originUrl, "p_channel", SportApplication.instance.getChannel())
        url = appendParam(url, "p_brand", Build.BRAND)
        url = appendParam(url, "p_smid", SportApplication.instance.channelName)
        url = appendParam(url, "p_oaid", SportApplication.instance.channelName)
        url = appendParam(url, "p_platform", "android")
        url = appendParam(url, "p_vcode", AppUtils.getAppVersionCode().toString())
        url = appendParam(url, "p_vname", AppUtils.getAppVersionName())
        url = appendParam(url, "p_unionid", SignUtil.generateUuid())
        url = appendParam(url, "p_appname", SportApplication.instance.packageName)
        url = appendParam(url, "p_lang", MultiLanguageUtil.getLanguageName())
        url = appendParam(url, "token", UserManager.token)
        url = appendParam(url, "uid", UserManager.uid.toString())
        return url
    }

    /**
     * Uses ? or & depending on whether the URL already has a query, and values are inserted
     * without URL encoding. E.g. ("a.html", "k", "1") gives a.html?k=1, then ("a.html?k=1", "m",
     * "2") gives a.html?k=1&m=2. A URL already containing the exact text key=value is returned
     * trimmed and unchanged.
     */
    fun appendParam(url: String, key: String, value: String): String {
        val trimmed = url.trim()
        if (trimmed.isBlank()) return url
        val temp = "&$key=$value"
        if (trimmed.contains("$key=$value")) return trimmed
        return if (url.contains("?")) {
            "$url$temp"
        } else {
            "$url?$key=$value"
        }
    }

    fun isExternalLink(context: Context, url: String?): Boolean {
        return false
    }

    fun shouldLoadInWebView(url: String): Boolean {
        return true
    }

    fun openInBrowser(context: Context, url: String) {
        try {
            val intent = Intent()
            intent.setAction(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(url))
            val resolveInfo = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            // When resolution lands on the system "android" package, which already shows its own
            // picker, the intent starts directly. Otherwise, including when nothing resolves, it
            // is wrapped in a chooser titled choose_browser.
            val shouldReplace = resolveInfo == null || resolveInfo.activityInfo.packageName != "android"
            if (shouldReplace) context.startActivity(Intent.createChooser(intent, ResUtils.getString(R.string.choose_browser)))
            else context.startActivity(intent)
        } catch (e: Exception) {
            // Any failure, such as no activity handling the URL, is only printed.
            e.printStackTrace()
        }
    }
}
