// Stand-in for the SVGAPlayer library (not served by the registries; plain stand-in, no SVGA
// decoder): the file cache of downloaded SVGA files, kept under the app's cache directory and
// keyed by the MD5 of the URL.
package com.opensource.svgaplayer

import android.content.Context
import java.io.File
import java.security.MessageDigest

object SVGACache {
    enum class Type {
        DEFAULT, FILE
    }

    private var type = Type.DEFAULT
    private var cacheDir = "/"

    fun onCreate(context: Context?, type: Type) {
        if (context == null) return
        this.type = type
        cacheDir = File(context.cacheDir, "svga").absolutePath
        File(cacheDir).mkdirs()
    }

    /** True when downloads are kept in files here (onCreate with Type.FILE). */
    internal fun isFileCache() = type == Type.FILE

    fun buildCacheKey(str: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(str.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }

    fun isCached(cacheKey: String): Boolean = buildSvgaFile(cacheKey).exists()

    fun buildSvgaFile(cacheKey: String): File = File(cacheDir, "$cacheKey.svga")
}
