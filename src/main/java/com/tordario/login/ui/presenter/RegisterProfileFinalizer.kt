/*
 * Finishes a new account's profile by uploading a local avatar and saving it on the server,
 * emitting the UserResponse when done. A blank path returns the data unchanged. Otherwise the work
 * runs on each subscription, in this order: store the token and user, upload the file, send the
 * profile update. An error at any step ends the stream with onError.
 */
package com.tordario.login.ui.presenter

import app.login.api.LoginModuleApiHolder
import com.tordario.basic.manager.UserManager
import com.tordario.basic.serviceloader.upload.IUploadService
import com.tordario.login.bean.request.RegisterProfileUpdateRequest
import com.tordario.login.export.bean.response.UserResponse
import io.reactivex.Observable

object RegisterProfileFinalizer {

    fun complete(
        data: UserResponse,
        localAvatarPath: String,
        nickName: String,
        sex: Int
    ): Observable<UserResponse> {
        // Blank means empty or whitespace only. No upload happens, UserManager is untouched, and
        // nickName and sex are never sent.
        if (localAvatarPath.isBlank()) {
            return Observable.just(data)
        }

        return Observable.create { emitter ->
            UserManager.token = data.token
            // The session is set before uploading, and it stays set even if a later step fails.
            UserManager.updateUser(data.user)

            val uploadService = IUploadService.instance
            if (uploadService == null) {
                // With no upload service registered, the stream errors immediately and no file is
                // sent.
                emitter.onError(IllegalStateException("头像上传服务不可用"))
                return@create
            }

            uploadService.uploadFile(
                "",
                "",
                filePath = localAvatarPath,
                onSuccess = { _, _, bucketPath ->
                    if (emitter.isDisposed) return@uploadFile Unit
                    val request = RegisterProfileUpdateRequest().apply {
                        // The path returned by the upload callback becomes the avatar sent to the
                        // server.
                        this.avatar = bucketPath
                        this.nickName = nickName
                        this.sex = sex
                    }
                    val profileDisposable = LoginModuleApiHolder.getProduction()
                        ?.updateRegisterProfile(request)
                        ?.subscribe({ response ->
                            if (response.isSuccess) {
                                // The passed-in object is changed in place, so the caller's
                                // instance gets the new avatar and thumbnail too.
                                data.user.avatar = bucketPath
                                data.user.avatarThumb = bucketPath
                                emitter.onNext(data)
                                emitter.onComplete()
                            } else {
                                // A failed response uses the server message, or a fixed fallback
                                // when that message is null.
                                emitter.onError(IllegalStateException(response.message ?: "头像保存失败"))
                            }
                        }, { error ->
                            emitter.onError(error)
                        })
                    if (profileDisposable == null) {
                        // This is reached when getProduction or updateRegisterProfile returns
                        // null, so no request is in flight.
                        emitter.onError(IllegalStateException("头像保存服务不可用"))
                    } else {
                        // Disposing the returned Observable also cancels the pending profile
                        // update.
                        emitter.setDisposable(profileDisposable)
                    }
                    Unit
                },
                onError = { _, errorMsg ->
                    emitter.tryOnError(IllegalStateException(errorMsg ?: "头像上传失败"))
                    Unit
                }
            )
        }
    }
}
