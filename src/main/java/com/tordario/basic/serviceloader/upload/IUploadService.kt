/*
 * Declares the upload contract with two overloads, one taking a content Uri with an explicit file
 * name and one taking a path string. Its companion finds the implementation through
 * ServiceLoaderHelper, caching it in instance or looking it up again in loadService. Progress
 * reporting is optional because onProgress defaults to a no-op.
 */
package com.tordario.basic.serviceloader.upload

import android.net.Uri
import loader.ServiceLoaderHelper

interface IUploadService {
    companion object {
        // Looked up once, on first access
        val instance: IUploadService? by lazy {
            ServiceLoaderHelper.load<IUploadService>(IUploadService::class.java)
        }
        // Looked up again on every access
        val loadService: IUploadService?
            get() = ServiceLoaderHelper.load<IUploadService>(IUploadService::class.java)
    }

    fun checkSecret()

    /**
     * onSuccess here receives the file name first and the remote URL second.
     */
    fun uploadFile(
        prefixUrl: String,
        fileId: String,
        filePath: Uri,
        fileName: String,
        onSuccess: (fileName: String, fileRemoteURL: String) -> Unit,
        onError: (errorMsg: String, localFilePath: String) -> Unit,
        onProgress: (filePath: String, process: Int) -> Unit = { _, _ -> }
    )

    /**
     * This overload's onSuccess puts the remote URL first, then the file name and the local path,
     * so swapping overloads changes the argument order.
     */
    fun uploadFile(
        prefixUrl: String,
        fileId: String,
        filePath: String,
        onSuccess: (fileRemoteURL: String, fileName: String, localFilePath: String) -> Unit,
        onError: (errorMsg: String, localFilePath: String) -> Unit,
        onProgress: (filePath: String, process: Int) -> Unit = { _, _ -> }
    )
}
