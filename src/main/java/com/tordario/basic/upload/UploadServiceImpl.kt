package com.tordario.basic.upload

import android.net.Uri
import com.google.auto.service.AutoService
import com.tordario.basic.serviceloader.upload.IUploadService
import com.tordario.basic.upload.manager.CosUploader

/**
 * 上传服务：经 CosUploader 上传到 COS。回调参数按 CosUploader 的顺序传出：
 * 成功 (fileId, 远程地址) 或 (fileId, 本地路径, 远程地址)，失败 (fileId, 错误信息)，进度 (fileId, 进度)。
 */
@AutoService(IUploadService::class)
class UploadServiceImpl : IUploadService {

    override fun checkSecret() {
        CosUploader.fetchUploadSecret()
    }

    override fun uploadFile(
        prefixUrl: String,
        fileId: String,
        filePath: Uri,
        fileName: String,
        onSuccess: (fileName: String, fileRemoteURL: String) -> Unit,
        onError: (errorMsg: String, localFilePath: String) -> Unit,
        onProgress: (filePath: String, process: Int) -> Unit
    ) {
        // prefixUrl picks the folder ("rule" goes to app_game/file), fileName is the file type
        CosUploader.uploadFile(prefixUrl, fileId, filePath, fileName, { id, cloudPath ->
            onSuccess(id, cloudPath)
        }, { id, error ->
            onError(id, error.orEmpty())
        }) { id, progress ->
            onProgress(id, progress)
        }
    }

    override fun uploadFile(
        prefixUrl: String,
        fileId: String,
        filePath: String,
        onSuccess: (fileRemoteURL: String, fileName: String, localFilePath: String) -> Unit,
        onError: (errorMsg: String, localFilePath: String) -> Unit,
        onProgress: (filePath: String, process: Int) -> Unit
    ) {
        // prefixUrl names the photo; a blank one is replaced by the current time
        CosUploader.uploadPhoto(prefixUrl, fileId, filePath, { id, localUrl, cloudPath ->
            onSuccess(id, localUrl, cloudPath)
        }, { id, error ->
            onError(id, error.orEmpty())
        }) { id, progress ->
            onProgress(id, progress)
        }
    }
}
