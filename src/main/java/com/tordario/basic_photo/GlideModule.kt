/*
 * Sets Glide's behaviour for the whole app. It picks a default bitmap decode format from the
 * system's low-memory flag and puts a size-capped disk cache under the app's cache directory. It
 * also swaps the network loader for an OkHttp loader built on the client that
 * ProgressListenerFactory supplies. Glide's annotation processor finds the module through
 * @GlideModule.
 */
package com.tordario.basic_photo

import android.app.ActivityManager
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.tordario.basic_photo.bigimageview.glide.progress.ProgressListenerFactory
import java.io.File
import java.io.InputStream

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {

    /**
     * glide选项配置
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // lowMemory is read once, when Glide is set up. RGB_565 stores 2 bytes per pixel against 4
        // for ARGB_8888, so a 1000x1000 image needs about 2 MB instead of 4 MB, at the cost of the
        // alpha channel.
        if (memoryInfo.lowMemory) {
            builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
        } else {
            builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
        }

        // 自定义磁盘缓存
        val dir = File(context.cacheDir, "image_manager_disk_cache")
        val size = 100 * 1024 * 1024L // 磁盘缓存最大值 100MB
        builder.setDiskCache(DiskLruCacheFactory(dir.absolutePath, size))
    }

    /**
     * 覆盖glide网络请求方式，获取网络请求进度
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        // replace removes the loaders already registered for GlideUrl to InputStream, so every
        // network fetch goes through this OkHttp client.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(ProgressListenerFactory.getOkHttpClient())
        )
    }
}
