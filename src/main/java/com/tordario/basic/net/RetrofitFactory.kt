/*
 * Lazily builds one shared OkHttpClient and one default Retrofit. It hands out Retrofit instances
 * and services per base URL, caching them in a map seeded with the default instance. Each request
 * on the shared client gets common headers from buildCommonParams, then passes the logging
 * interceptor and, when the host may be changed, DebugInterceptor, with ApiResponseInterceptor as
 * a network interceptor. Derived clients start from okHttpClient.newBuilder(), so they keep its
 * timeouts, proxy, cache and retry settings unless cleared. The cached lookups are synchronized,
 * so each host's cached Retrofit is created at most once.
 */
package com.tordario.basic.net

import android.os.Build
import android.os.SystemClock
import android.webkit.WebSettings
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.tordario.basic.application.SportApplication
import com.tordario.basic.manager.ServerTimeManager
import com.tordario.basic.manager.UserManager
import com.tordario.basic.net.interceptor.ApiResponseInterceptor
import com.tordario.basic.net.interceptor.CustomLoggingInterceptor
import com.tordario.basic.util.MultiLanguageUtil
import com.tordario.basic.util.RxSchedulers
import com.tordario.basic.util.SignUtil
import debug.DebugInterceptor
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.net.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Retrofit工厂类
 * 负责创建和管理OkHttp客户端、Retrofit实例
 */
object RetrofitFactory {

    /** 连接超时时间（秒） */
    private const val CONNECT_TIMEOUT_SECONDS = 20L

    /** 读取超时时间（秒） */
    private const val READ_TIMEOUT_SECONDS = 20L

    /** 日志拦截器 */
    private val loggingInterceptor: CustomLoggingInterceptor = CustomLoggingInterceptor()
        .setLevel(
            if (SportApplication.instance.isCanChangeHost())
                CustomLoggingInterceptor.Level.BODY
            else CustomLoggingInterceptor.Level.NONE
        )

    /** API响应拦截器 */
    private val commonParamsInterceptor: ApiResponseInterceptor = ApiResponseInterceptor()

    /** 额外拦截器（仅在可更换Host时添加） */
    private val extraClientLazy = lazy { DebugInterceptor() }

    /**
     * OkHttpClient单例（懒加载 + 同步）
     */
    private val okHttpClientLazy = lazy {
        // Both timeouts are 20 seconds, and the write timeout keeps OkHttp's default.
        val builder = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)

        // Without an app proxy, the system proxy is bypassed and a 10 MB disk cache in the app
        // cache dir is used. With a proxy enabled neither is set, so responses are not cached.
        if (!SportApplication.instance.isProxyEnabled()) {
            builder.proxy(Proxy.NO_PROXY)
            // 设置缓存（10MB）
            builder.cache(Cache(Utils.getApp().cacheDir, 10 * 1024 * 1024))
        }

        // 添加公共请求头拦截器
        builder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                // Copies the incoming request, so caller headers are kept unless a common
                // parameter has the same name.
                val newRequestBuilder = request.newBuilder()
                // 添加公共参数到请求头
                for ((key, value) in buildCommonParams()) {
                    setHeader(request, newRequestBuilder, key, value)
                }
                // buildCommonParams runs for every request, so p_time, token and language are read
                // at send time.
                return chain.proceed(newRequestBuilder.build())
            }
        })

        // 添加日志拦截器
        builder.addInterceptor(loggingInterceptor)
            .addNetworkInterceptor(commonParamsInterceptor)
            .retryOnConnectionFailure(true)

        // 可更换Host时，添加额外拦截器
        if (SportApplication.instance.isCanChangeHost()) {
            // Added after the logging interceptor, so DebugInterceptor runs after logging in the
            // application chain.
            builder.addInterceptor(extraClient)
        }

        builder.build()
    }

    /**
     * Retrofit单例（懒加载 + 同步）
     */
    private val retrofitLazy = lazy {
        // The base URL is read from ServerConfig once, on first access, and later urlType changes
        // do not alter this instance.
        Retrofit.Builder()
            .baseUrl(ServerConfig.apiBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(RxSchedulers.ioScheduler)
            )
            .build()
    }

    /**
     * Retrofit实例缓存（支持多BaseUrl）
     */
    private val retrofitCacheLazy = lazy {
        val cache = ConcurrentHashMap<String, Retrofit>()
        cache[retrofit.baseUrl().toString()] = retrofit
        cache
    }

    /**
     * Each getter forces its lazy on first read. Reading retrofitCache builds retrofit, which in
     * turn builds okHttpClient.
     */
    private val retrofitCache: ConcurrentHashMap<String, Retrofit> get() = retrofitCacheLazy.value
    /**
     * DebugInterceptor is created only on first read, which happens only when isCanChangeHost() is
     * true.
     */
    private val extraClient: DebugInterceptor get() = extraClientLazy.value
    private val okHttpClient: OkHttpClient get() = okHttpClientLazy.value
    private val retrofit: Retrofit get() = retrofitLazy.value

    /** 获取默认User-Agent，不可见及非ASCII字符转义为unicode形式 */
    private fun getUserAgent(): String {
        val userAgent = try {
            WebSettings.getDefaultUserAgent(ActivityUtils.getTopActivity())
        } catch (e: Exception) {
            System.getProperty("http.agent")
        }
        val sb = StringBuffer()
        for (i in 0 until userAgent.length) {
            val c = userAgent[i]
            if (c > '\u001f' && c < '\u007f') {
                sb.append(c)
            } else {
                sb.append(String.format("\\u%04x", c.code))
            }
        }
        return sb.toString()
    }

    // ==================== 公共方法 ====================

    /** 获取基础Retrofit实例 */
    fun getBaseRetrofit(): Retrofit = retrofit

    /** 获取API专用Retrofit（基于ServerConfig.apiBaseUrl） */
    fun getApiRetrofit(): Retrofit = getRetrofitForHost(ServerConfig.apiBaseUrl)

    /** 获取App专用Retrofit（基于ServerConfig.appResourceUrl） */
    fun getAppRetrofit(): Retrofit = getRetrofitForHost(ServerConfig.appResourceUrl)

    /** 获取新的OkHttpClient Builder（复用现有配置） */
    fun getClientBuilder(): OkHttpClient.Builder = okHttpClient.newBuilder()

    /**
     * 根据Host获取或创建Retrofit实例（线程安全）
     */
    @Synchronized
    fun getRetrofitForHostWithInterceptors(host: String, interceptors: List<Interceptor>): Retrofit {
        // Check and insert run under the object's monitor, shared with getRetrofitForHost, so two
        // threads cannot both create an instance for one host.
        var retrofit = retrofitCache[host]
        // On a cache hit the interceptors argument is ignored. The first call for a host fixes its
        // client, and getRetrofitForHost with that host returns the same instance.
        if (retrofit == null) {
            retrofit = createRetrofitWithInterceptors(host, interceptors)
            retrofitCache[host] = retrofit
        }
        return retrofit
    }

    /**
     * 根据Host获取或创建Retrofit实例（使用默认客户端）
     */
    @Synchronized
    fun getRetrofitForHost(host: String): Retrofit {
        var retrofit = retrofitCache[host]
        if (retrofit == null) {
            // A miss builds a copy of the default Retrofit that differs only in base URL.
            retrofit = createRetrofit(host)
            retrofitCache[host] = retrofit
        }
        return retrofit
    }

    /**
     * 构建公共请求参数（请求头）
     */
    fun buildCommonParams(): HashMap<String, String> {
        // LinkedHashMap keeps insertion order, so headers are set in this order. It is returned as
        // the HashMap it extends.
        val params = LinkedHashMap<String, String>()
        // Milliseconds since boot plus ServerTimeManager.serverTime, sent as a decimal string.
        params["p_time"] = (SystemClock.elapsedRealtime() + ServerTimeManager.serverTime).toString()
        params["p_channel"] = SportApplication.instance.getChannel()
        params["p_brand"] = Build.BRAND
        params["p_smid"] = SportApplication.instance.channelName
        params["p_oaid"] = SportApplication.instance.channelName
        params["p_platform"] = "android"
        params["p_vcode"] = AppUtils.getAppVersionCode().toString()
        params["p_vname"] = AppUtils.getAppVersionName()
        params["p_unionid"] = SignUtil.generateUuid()
        params["p_appname"] = SportApplication.instance.getPackageName()
        // Only the entries above are in the map when it is passed to buildSignString. token and
        // p_lang are added afterwards.
        val signString = SignUtil.buildSignString(params)
        params["p_params"] = signString
        params["token"] = UserManager.token
        params["p_lang"] = MultiLanguageUtil.getLanguageName()
        return params
    }

    /**
     * 设置请求头（处理重复Header）
     */
    fun setHeader(request: Request, newBuilder: Request.Builder, key: String, value: String) {
        // Request.Builder.header replaces any existing values with that name, so either branch
        // leaves exactly one header for key.
        if (request.headers.names().contains(key)) {
            newBuilder.removeHeader(key)
            newBuilder.header(key, value)
        } else {
            newBuilder.header(key, value)
        }
    }

    /**
     * 创建带拦截器的API服务
     */
    fun <T> createServiceWithInterceptors(
        host: String,
        clazz: Class<T>,
        interceptors: List<Interceptor> = emptyList()
    ): T {
        // Builds a fresh Retrofit and client on every call, without touching the cache.
        return createRetrofitWithInterceptors(host, interceptors).create(clazz)
    }

    /** 创建API服务 */
    fun <T> createService(host: String, clazz: Class<T>): T {
        return getRetrofitForHost(host).create(clazz)
    }

    /** 创建带缓存的API服务 */
    fun <T> createCachedService(
        host: String,
        clazz: Class<T>,
        interceptors: List<Interceptor> = emptyList()
    ): T {
        // Cached by host only, so the interceptors apply only if this host has no cached instance
        // yet.
        return getRetrofitForHostWithInterceptors(host, interceptors).create(clazz)
    }

    /** 获取干净的OkHttpClient（无拦截器） */
    fun getCleanClient(): OkHttpClient {
        // Keeps timeouts, proxy, cache and retry settings but drops all interceptors, so requests
        // carry no common headers and are not logged.
        val builder = okHttpClient.newBuilder()
        builder.interceptors().clear()
        builder.networkInterceptors().clear()
        return builder.build()
    }

    /** 创建Retrofit Builder */
    fun newRetrofitBuilder(): Retrofit.Builder = retrofit.newBuilder()

    /**
     * 构建自定义OkHttpClient Builder
     */
    fun buildClientBuilder(
        interceptors: List<Interceptor> = emptyList(),
        networkInterceptors: List<Interceptor> = emptyList()
    ): OkHttpClient.Builder {
        // Starts from the shared configuration, then empties both interceptor lists so only what
        // is added below runs.
        val builder = getClientBuilder()
        builder.interceptors().clear()
        builder.networkInterceptors().clear()
        // Caller interceptors run first, then DebugInterceptor if enabled, and logging last. The
        // common-header interceptor is not re-added.
        for (interceptor in interceptors) {
            builder.addInterceptor(interceptor)
        }
        for (interceptor in networkInterceptors) {
            builder.addNetworkInterceptor(interceptor)
        }
        if (SportApplication.instance.isCanChangeHost()) {
            builder.addInterceptor(extraClient)
        }
        builder.addInterceptor(loggingInterceptor)
        return builder
    }

    /**
     * 构建自定义OkHttpClient
     */
    fun buildClient(
        interceptors: List<Interceptor> = emptyList(),
        networkInterceptors: List<Interceptor> = emptyList()
    ): OkHttpClient {
        return buildClientBuilder(interceptors, networkInterceptors).build()
    }

    /** 创建基于URL的Retrofit */
    fun createRetrofit(host: String): Retrofit {
        // newBuilder copies the shared client, Gson converter and RxJava2 call adapter, so only
        // the base URL differs.
        return newRetrofitBuilder().baseUrl(host).build()
    }

    /** 创建带拦截器的Retrofit */
    fun createRetrofitWithInterceptors(host: String, interceptors: List<Interceptor>): Retrofit {
        // Unlike buildClientBuilder, existing interceptors are kept, so the caller's are appended
        // and run after common headers, logging and debug.
        val builder = getClientBuilder()
        for (interceptor in interceptors) {
            builder.addInterceptor(interceptor)
            LogUtils.e("getNewRetrofit==========ssssss")
        }
        return newRetrofitBuilder().baseUrl(host).client(builder.build()).build()
    }

    /** 创建带自定义客户端的Retrofit */
    fun createRetrofitWithClient(host: String, client: OkHttpClient): Retrofit {
        // The given client replaces the shared one, so its own interceptors alone decide headers
        // and logging.
        return newRetrofitBuilder().baseUrl(host).client(client).build()
    }

    /** 获取共享的OkHttpClient */
    @Synchronized
    fun getSharedClient(): OkHttpClient = okHttpClient
}
