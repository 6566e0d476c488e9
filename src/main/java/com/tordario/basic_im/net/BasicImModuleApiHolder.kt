/*
 * Holds two Retrofit implementations of BasicImModuleApi: getProduction serves the one built on
 * the API Retrofit and getTest the one built on the app Retrofit, both created when the object is
 * first used.
 */
package com.tordario.basic_im.net

import com.tordario.basic.net.ApiPair
import com.tordario.basic.net.RetrofitFactory

/**
 * IM 模块 API 持有者
 */
object BasicImModuleApiHolder : ApiPair<BasicImModuleApi>() {

    private val productionApi: BasicImModuleApi =
        RetrofitFactory.getApiRetrofit().create(BasicImModuleApi::class.java)

    private val testApi: BasicImModuleApi =
        RetrofitFactory.getAppRetrofit().create(BasicImModuleApi::class.java)

    override fun getProduction(): BasicImModuleApi? = productionApi

    override fun getTest(): BasicImModuleApi? = testApi
}
