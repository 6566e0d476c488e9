/*
 * Checks each HTTP response that passes through the OkHttp chain for errors and reports them, but
 * always hands back the unchanged response. A status other than 200 is logged first. For a
 * logged-in user, the body is then read through a cloned buffer, and unzipped if it is gzip. It is
 * parsed as JSON, and a top-level "code" field decides what happens: 605 logs the user out, 0 is
 * ignored, and any other value is logged. Any parse error is swallowed.
 */
package com.tordario.basic.net.interceptor

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tordario.basic.application.SportApplication
import com.tordario.basic.manager.UserManager
import com.tordario.basic.serviceloader.log.ILogService
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.GzipSource

class ApiResponseInterceptor : Interceptor {
    private val utf8Charset = Charset.forName("UTF-8")
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = try {
            chain.proceed(chain.request())
        } catch (e: Exception) {
            throw e
        }
        if (response.code != 200) {
            (ILogService.getService())?.logNetError(chain.request().url.toString(), response.code, response.code,response.message)
        }
        val headers = response.headers
        val responseBody = response.body ?: return response
        val source = responseBody.source()
        val contentLength = responseBody.contentLength()
        // Buffers the whole body so that the clones below see all of it. Reading a clone leaves
        // the source's own buffer untouched, so the caller can still read the body.
        source.request(Long.MAX_VALUE)
        var buffer = source.buffer()
        // Only a known zero length skips the check. An unknown length is -1, so it is still
        // parsed.
        if (contentLength != 0L) {
            try {
                if(UserManager.isLoggedIn()){
                    if ("gzip".equals(headers.get("Content-Encoding"), true)) {
                        var gzippedResponseBody: GzipSource? = null
                        try {
                            // Unzips from a clone so the compressed bytes stay in the source. From
                            // here on, buffer points to a new buffer that holds only the unzipped
                            // text.
                            gzippedResponseBody = GzipSource(buffer.clone())
                            buffer = Buffer()
                            buffer.writeAll(gzippedResponseBody)
                        } finally {
                            gzippedResponseBody?.close()
                        }
                    }
                    val responseText = buffer.clone().readString(utf8Charset)
                    // A blank body returns at once, without parsing.
                    val jsonElement = if (responseText.isBlank()) return response else JsonParser().parse(responseText)
                    if (jsonElement.isJsonObject && (jsonElement as JsonObject).get("code") != null) {
                        // A "code" that is not numeric makes asInt throw, and the outer catch
                        // swallows it.
                        val code = (jsonElement as JsonObject).get("code").asInt
                        when (code) {
                            605 -> {
                                // A 605 code while isForegroundPage() is false does nothing at
                                // all.
                                if (SportApplication.isForegroundPage()) {
                                    SportApplication.instance.logout(true)
                                }
                            }
                            0 -> {
                                //正常返回，不需要上报
                            }
                            else -> {
                                (ILogService.getService())?.logNetError(chain.request().url.toString(), response.code, code,response.message)
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                //解析失败时忽略，原样返回响应
            }
        }
        return response
    }
}
