/*
 * Declares a Retrofit POST call that returns, as an RxJava Observable, the wrapped temporary
 * secret used by the upload code.
 */
package com.tordario.basic.upload.net

import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.upload.bean.response.SecretResponse
import io.reactivex.Observable
import retrofit2.http.POST

interface UploadModuleApi {
    /**
     * 获取cos临时密钥
     */
    @POST("/sport-partner-main/app/ossSecret")
    fun getOssSecret(): Observable<Response<SecretResponse>>

}
