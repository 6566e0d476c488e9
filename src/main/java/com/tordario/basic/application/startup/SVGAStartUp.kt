/*
 * Prepares SVGA loading off the main thread, without the main thread waiting: an HTTP response
 * cache, SVGA's file cache, and debug mode only in host-switchable builds.
 */
package com.tordario.basic.application.startup

import android.content.Context
import android.net.http.HttpResponseCache
import com.tordario.basic.application.SportApplication
import com.opensource.svgaplayer.SVGACache
import com.rousetime.android_startup.AndroidStartup
import java.io.File
import svgaconfig.SvgaDebugConfig

class SVGAStartUp : AndroidStartup<Unit>() {
    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context) {
        // The cache lives in cacheDir/svga with a limit of 128 × 1024 × 1024 = 134,217,728 bytes.
        HttpResponseCache.install(File(context.cacheDir.absolutePath, "svga"), 128L * 1024 * 1024)
        SVGACache.onCreate(context, SVGACache.Type.FILE)
        SvgaDebugConfig.setDebugEnabled(SportApplication.instance.isCanChangeHost())
    }
}
