/*
 * Holds the root directory of the MP4 animation cache and builds files under it from md5 hex keys.
 * Until init or setRootDir sets a real path, the root is "/", isInitialized is false and
 * clearAllCache does nothing. init sets the root to <cacheDir>/vap/ once and records the
 * CacheType. That type decides whether isCached looks for a folder or a flat .mp4 file. Paths are
 * joined by plain string concatenation, so the root must end with a separator.
 */
package com.tordario.basic.anim

import android.content.Context

import com.blankj.utilcode.util.LogUtils

import java.io.File
import java.net.URL
import java.nio.charset.Charset
import java.security.MessageDigest

object VapCache {
    enum class CacheType {
        DEFAULT,
        FILE
    }
    // mp4动画缓存文件夹根目录地址-初始值
    private var cacheRoot = "/"

    private val CACHE_DIR_NAME = "vapCache"

    /**
     * 文件缓存类型
     */
    private var cacheType = CacheType.DEFAULT

    fun getAudioFile(audio: String): File {
        return File(getRootDir() + audio + ".mp3")
    }

    fun getCacheDir(cacheKey: String): File {
        return File(getRootDir() + cacheKey + "/")
    }


    /**
     * Formats each of the 16 digest bytes as two lowercase hex digits, so a byte of -1 becomes
     * "ff" and the result is always 32 characters.
     */
    fun md5(str: String): String {
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(str.toByteArray(Charset.forName("UTF-8")))
        var result = ""
        for (b in digest) {
            result += String.format("%02x", b)
        }
        return result
    }

    fun md5Url(url: URL): String {
        return md5(url.toString())
    }

    /**
     * Tries <root><key>/<lowercase key>.mp4, then the uppercase name, keeping the folder name
     * exactly as given; returns null if neither exists.
     */
    fun findVideoFile(cacheKey: String): File? {
        val lowerCase = cacheKey.lowercase()
        val upperCase = cacheKey.uppercase()
        if (File("${getRootDir()}$cacheKey/$lowerCase.mp4").exists()) {
            return File("${getRootDir()}$cacheKey/$lowerCase.mp4")
        } else if (File("${getRootDir()}$cacheKey/$upperCase.mp4").exists()) {
            return File("${getRootDir()}$cacheKey/$upperCase.mp4")
        }
        return null
    }

    fun getFile(cacheKey: String, fileName: String): File {
        return File(getRootDir() + cacheKey + "/" + fileName)
    }

    fun getVideoFile(cacheKey: String): File {
        return File(getRootDir() + cacheKey + ".mp4")
    }


    fun clearAllCache() {
        if (!VapCache.isInitialized()) {
            LogUtils.e("vapCache is not init!")
            return
        }
        // Deletion runs on MP4Parser's executor, so this returns before the cache is empty.
        MP4Parser.executor.execute { clearCacheAsync() }
    }

    private fun clearCacheAsync() {
        clearDirectory(getRootDir())
        LogUtils.e("Clear vap cache done!")
    }

    /**
     * Works depth-first: each subdirectory is emptied before its own delete, because File.delete
     * fails on a non-empty directory. The root itself is kept. An exception is logged and skips
     * the rest of that level.
     */
    fun clearDirectory(path: String) {
        try {
            val root = File(path)
            if (!root.exists()) {
                return
            }
            root.listFiles()?.forEach {
                if (it.exists()) {
                    if (it.isDirectory) {
                        clearDirectory(it.absolutePath)
                    }
                    it.delete()
                }
            }
        } catch (e: Exception) {
            LogUtils.e("Clear vap cache path: $path fail, $e")
        }
    }

    /**
     * Recreates a missing root on every call, except for the "/" marker.
     */
    fun getRootDir(): String {
        if (cacheRoot != "/" && !File(cacheRoot).exists()) {
            File(cacheRoot).mkdirs()
        }
        return cacheRoot
    }

    fun isCached(cacheKey: String): Boolean {
        // DEFAULT checks for the folder <root><key>/, while FILE checks for <root><key>.mp4.
        return if (isDefaultType()) getCacheDir(cacheKey).exists() else getVideoFile(cacheKey).exists()
    }

    fun hasVideoCache(cacheKey: String): Boolean {
        val lowerCase = cacheKey.lowercase()
        val upperCase = cacheKey.uppercase()
        if (File("${getRootDir()}$cacheKey/$lowerCase.mp4").exists()) {
            return File("${getRootDir()}$cacheKey/$lowerCase.mp4").exists()
        } else if (File("${getRootDir()}$cacheKey/$upperCase.mp4").exists()) {
            return File("${getRootDir()}$cacheKey/$upperCase.mp4").exists()
        }
        return false
    }

    fun isDefaultType(): Boolean {
        return cacheType == CacheType.DEFAULT

    }

    /**
     * Because getRootDir recreates the folder, this stays true once a root is set unless mkdirs
     * fails.
     */
    fun isInitialized(): Boolean {
        return "/" != getRootDir() && File(getRootDir()).exists()
    }


    /**
     * Defaults to FILE, although the field starts as DEFAULT.
     */
    fun init(context: Context?) {
        init(context, CacheType.FILE)
    }

    fun init(context: Context?, type: CacheType) {
        // Later calls are ignored, so the type chosen first cannot be changed; a null context
        // leaves the cache uninitialized.
        if (VapCache.isInitialized()) {
            return
        }
        context ?: return

        cacheRoot = context.cacheDir.absolutePath + "/vap/"

        val rootDir = File(getRootDir())
        if (!rootDir.exists()) {
            rootDir.mkdirs()
        }
        cacheType = type
    }

    /**
     * Takes the path as given and adds no separator. If this runs before init and the folder can
     * be created, init returns early and cacheType stays DEFAULT.
     */
    fun setRootDir(cacheDir:String){
        cacheRoot = cacheDir
    }
 }
