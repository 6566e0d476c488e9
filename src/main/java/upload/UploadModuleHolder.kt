/*
 * Supplies the upload API as an ApiPair: getProduction returns the service built on the API
 * Retrofit, getTest the one built on the app Retrofit, each created once when the object is first
 * used.
 */
package upload

import com.tordario.basic.net.ApiPair
import com.tordario.basic.net.RetrofitFactory
import com.tordario.basic.upload.net.UploadModuleApi

/**
 * 上传模块API持有者
 */
object UploadModuleHolder : ApiPair<UploadModuleApi?>() {
    override fun getProduction(): UploadModuleApi? = productionApi

    override fun getTest(): UploadModuleApi? = testApi

    /** API（基于apiBaseUrl） */
    private val productionApi: UploadModuleApi = RetrofitFactory.getApiRetrofit().create(
        UploadModuleApi::class.java
    )

    /** App资源API（基于appResourceUrl） */
    private val testApi: UploadModuleApi = RetrofitFactory.getAppRetrofit().create(
        UploadModuleApi::class.java
    )
}
