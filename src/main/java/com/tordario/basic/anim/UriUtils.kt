/*
 * Reports whether a Uri's scheme is http or https, in any case; null gives false.
 */
package com.tordario.basic.anim

import android.net.Uri

object UriUtils {
    /**
     * http 或 https 地址
     */
    fun isNetworkUri(uri: Uri?): Boolean {
        val scheme = uri?.scheme ?: return false
        return scheme.equals("http", true) || scheme.equals("https", true)
    }
}
