/*
 * Uploads local files and photos to Tencent COS, keyed by the current user's uid. Each public
 * upload first calls fetchUploadSecret, which reuses the cached secretResponse until it expires or
 * starts one fetch and queues every waiting callback. Once the credentials are in, the caller
 * builds an object key, creates a fresh TransferManager from the response's region, uploads to its
 * bucket, and relays percent progress plus success or failure tagged with the caller's id. The
 * shared state is secretResponse, the pending callback list and the in-flight subscription.
 */
package com.tordario.basic.upload.manager

import android.annotation.SuppressLint
import android.net.Uri
import com.tordario.basic.application.SportApplication
import com.tordario.basic.manager.UserManager
import com.tordario.basic.upload.bean.response.SecretResponse
import com.tordario.basic.upload.provider.OssCredentialProvider
import com.tordario.basic.util.DecimalMath
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import io.reactivex.disposables.Disposable
import upload.UploadModuleHolder
import java.util.Locale
import java.util.UUID

object CosUploader {


    /**
     * Subscription of the current credential fetch; while it is not disposed, later callers only
     * queue their callbacks.
     */
    private var secretRequest: Disposable? = null

    /**
     * Guarded by its own monitor, since callers and the fetch result can touch it from different
     * threads.
     */
    private val pendingCallBacks = mutableListOf<(Boolean, String?) -> Unit>()

    private fun notifyPending(status: Boolean, message: String?) {
        // The list is copied and cleared under the lock, but callbacks run outside it, so a
        // callback that calls fetchUploadSecret again adds to a fresh list instead of the one
        // being iterated.
        val callBacks = synchronized(pendingCallBacks) {
            pendingCallBacks.toList().also { pendingCallBacks.clear() }
        }
        callBacks.forEach { it(status, message) }
    }

    /**
     * Holds the region, bucket and expiry (epoch seconds) read by the upload methods; it stays
     * null until a fetch succeeds.
     */
    var secretResponse: SecretResponse? = null

    /**
     * Built anew for each upload and reads the region at call time, so it needs a successful
     * fetchUploadSecret first.
     */
    private fun createTransferManager(): TransferManager {
        val cosXmlServiceConfig = CosXmlServiceConfig.Builder().setRegion(secretResponse?.region)
            .isHttps(true) // 使用 HTTPS 请求
            .builder()

        val cosXmlService = CosXmlSimpleService(
            SportApplication.instance,
            cosXmlServiceConfig,
            OssCredentialProvider(),
        )

        return TransferManager(cosXmlService, TransferConfig.Builder().build())
    }

    fun fetchUploadSecret(callBack: (Boolean, String?) -> Unit = { _, _ -> }) {

        // Cached credentials are reused while their expiry (in seconds) has not passed
        if ((secretResponse?.expiredTime ?: 0L) >= System.currentTimeMillis() / 1000) {
            callBack(true, "")
            return
        }
        // Callers arriving while a fetch is still in flight wait for that fetch and are all answered.
        synchronized(pendingCallBacks) { pendingCallBacks.add(callBack) }
        if (secretRequest?.isDisposed == false) {
            return
        }
        // If getProduction() returns null, secretRequest becomes null and callBack is never
        // invoked, so the upload neither starts nor fails.
        secretRequest = UploadModuleHolder.getProduction()?.getOssSecret()
            ?.subscribe({
                // A success flag with null data counts as failure, so secretResponse is only
                // replaced by a non-null value.
                if (it.isSuccess && it.data != null) {
                    secretResponse = it.data
                    notifyPending(true, "")
                } else {
                    notifyPending(false, it.message)
                }

            }, {
                notifyPending(false, it.message)
            })
    }



    /**
     * Turns byte counts into a 0–100 value; if 512 of 2048 bytes divide to 0.25, the result is 25,
     * and a zero or negative target gives 0.
     */
    private fun calculatePercent(complete: Long, target: Long): Int {
        if (target <= 0L) {
            return 0
        }
        val completeText = complete.toString()
        val targetText = target.toString()
        val ratioPercent = DecimalMath.multiplyDoubles(
            DecimalMath.divideStrings(completeText, targetText, 2),
            100.0
        )
        // The clamp keeps rounding or over-reporting from going above 100 or below 0.
        return ratioPercent.toInt().coerceIn(0, 100)
    }

    /**
     * Reports success with both the local path and the returned access URL, so callers can match
     * the upload to its source file.
     */
    private fun uploadByPath(cosPath: String, localPath: String, success: (String, String) -> Unit, failure: (String?) -> Unit, progress: (Int) -> Unit) {
        val transferManager = createTransferManager()
        val uploadTask = transferManager.upload(secretResponse?.bucket, cosPath, localPath, "")
        uploadTask.setCosXmlProgressListener { complete, target ->
            progress(calculatePercent(complete, target))
        }

        uploadTask.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onFail(
                request: CosXmlRequest,
                exception: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                // The client-side exception message wins; the service message is used only when
                // there is no client message.
                failure(exception?.message ?: serviceException?.message)
            }

            override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                val cosXmlResult = result as COSXMLUploadTask.COSXMLUploadTaskResult
                success(localPath, cosXmlResult.accessUrl)
            }
        })
    }

    /**
     * Same flow as uploadByPath, but reads from a content Uri and reports only the access URL.
     */
    private fun uploadByUri(cosPath: String, uri: Uri, success: (String) -> Unit, failure: (String?) -> Unit, progress: (Int) -> Unit) {
        val transferManager = createTransferManager()
        val uploadTask = transferManager.upload(secretResponse?.bucket, cosPath, uri, "")
        uploadTask.setCosXmlProgressListener { complete, target ->
            progress(calculatePercent(complete, target))
        }

        uploadTask.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onFail(
                request: CosXmlRequest,
                exception: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                failure(exception?.message ?: serviceException?.message)
            }

            override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                val cosXmlResult = result as COSXMLUploadTask.COSXMLUploadTaskResult
                success(cosXmlResult.accessUrl)
            }
        })
    }

    @SuppressLint("CheckResult")
    fun uploadFile(
        fileName: String,
        id: String,
        uri: Uri,
        fileType: String,
        success: (id: String, cloudPath: String) -> Unit = { _, _ -> },
        failed: (id: String, error: String?) -> Unit = { _, _ -> },
        progress: (id: String, totalProgress: Int) -> Unit
    ) {
        fetchUploadSecret { status, error ->
            if (!status) {
                failed(id, error)
                return@fetchUploadSecret
            }
            // The type is lowercased and stripped of non-alphanumerics, so "JPG" becomes "jpg" and
            // ".Mp4" becomes "mp4"; empty or punctuation-only input falls back to "bin".
            val suffix = fileType.lowercase(Locale.ROOT).filter { it.isLetterOrDigit() }.ifBlank { "bin" }
            // Only the exact name "rule" goes under app_game/file; every other name goes to
            // app_file.
            val dir = if (fileName == "rule") "app_game/file" else "app_file"
            // The timestamp and random UUID make each key distinct, e.g.
            // app_file/<uid>/<millis>_<uuid>.pdf, so fileName never appears in the key.
            val cosPath: String =
                "$dir/${UserManager.uid}/${System.currentTimeMillis()}_${UUID.randomUUID()}.$suffix"
            uploadByUri(cosPath, uri, {
                success(id, it)
            }, {
                failed(id, it)
            }) {
                progress(id, it)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun uploadPhoto(
        fileName: String,
        id: String,
        photoPath: String,
        success: (id: String, localUrl: String, cloudPath: String) -> Unit = { _, _, _ -> },
        failed: (id: String, error: String?) -> Unit = { _, _ -> },
        progress: (id: String, totalProgress: Int) -> Unit
    ) {

        fetchUploadSecret { status, error ->
            if (!status) {
                failed(id, error)
                return@fetchUploadSecret
            }
            // A non-blank fileName becomes the key as given, so the same name maps to the same
            // object key; a blank one is replaced by the current millis, and the extension is
            // always .png.
            val cosPath: String =
                "app_photo/${UserManager.uid}/${fileName.takeIf { it.isNotBlank() } ?: System.currentTimeMillis()}.png"
            uploadByPath(cosPath, photoPath, { localUrl, cloudUrl ->
                success(id, localUrl, cloudUrl)
            }, {
                failed(id, it)
            }) {
                progress(id, it)
            }
        }
    }
}
