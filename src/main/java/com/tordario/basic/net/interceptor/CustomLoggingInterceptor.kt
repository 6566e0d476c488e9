package com.tordario.basic.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The app's HTTP logger: OkHttp's logging interceptor writing to logcat under "OkHttp", at the
 * level the build chooses (BODY where the host can be switched, NONE otherwise).
 */
class CustomLoggingInterceptor : Interceptor {
    enum class Level(val okhttpLevel: HttpLoggingInterceptor.Level) {
        NONE(HttpLoggingInterceptor.Level.NONE),
        BASIC(HttpLoggingInterceptor.Level.BASIC),
        HEADERS(HttpLoggingInterceptor.Level.HEADERS),
        BODY(HttpLoggingInterceptor.Level.BODY)
    }

    private val delegate = HttpLoggingInterceptor { message -> android.util.Log.d("OkHttp", message) }

    fun setLevel(level: Level): CustomLoggingInterceptor = apply { delegate.level = level.okhttpLevel }

    override fun intercept(chain: Interceptor.Chain): Response = delegate.intercept(chain)
}
