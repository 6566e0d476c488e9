/*
 * Creates two MessageModuleApi instances once, when the object is first used: the production one
 * on getApiRetrofit, the test one on getAppRetrofit. getProduction and getTest return them.
 */
package api

import com.tordario.basic.net.ApiPair
import com.tordario.basic.net.RetrofitFactory
import com.tordario.message.net.MessageModuleApi

/**
 * 消息模块 API 持有者：生产环境基于 apiBaseUrl，测试环境基于 appResourceUrl。
 */
object ApiProvider : ApiPair<MessageModuleApi>() {

    private val productionApi: MessageModuleApi =
        RetrofitFactory.getApiRetrofit().create(MessageModuleApi::class.java)

    private val testApi: MessageModuleApi =
        RetrofitFactory.getAppRetrofit().create(MessageModuleApi::class.java)

    override fun getProduction(): MessageModuleApi? = productionApi

    override fun getTest(): MessageModuleApi? = testApi
}
