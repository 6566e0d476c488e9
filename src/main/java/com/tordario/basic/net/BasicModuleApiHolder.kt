/*
 * Creates two BasicModuleApi services once, on first use: getProduction uses the apiBaseUrl
 * Retrofit and getTest the appResourceUrl one. Neither follows later urlType changes.
 */
package com.tordario.basic.net

/**
 * 服务端API持有者
 */
object BasicModuleApiHolder : ApiPair<BasicModuleApi?>() {
    override fun getProduction(): BasicModuleApi? = productionApi

    override fun getTest(): BasicModuleApi? = testApi

    /** API（基于apiBaseUrl） */
    private val productionApi: BasicModuleApi = RetrofitFactory.getApiRetrofit().create(
        BasicModuleApi::class.java
    )

    /** App资源API（基于appResourceUrl） */
    private val testApi: BasicModuleApi = RetrofitFactory.getAppRetrofit().create(
        BasicModuleApi::class.java
    )
}
