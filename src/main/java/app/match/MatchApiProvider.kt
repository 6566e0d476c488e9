/*
 * Builds two MatchModuleApi instances when the object is first initialised, one from the api
 * Retrofit and one from the app Retrofit, and returns the api one as production and the app one as
 * test.
 */
package app.match

import com.tordario.basic.net.ApiPair
import com.tordario.basic.net.RetrofitFactory
import com.tordario.match.net.MatchModuleApi

/**
 * 提供正式环境与测试环境两套接口实例
 */
object MatchApiProvider : ApiPair<MatchModuleApi>() {
    /**
     * RetrofitFactory.getApiRetrofit() 为 api地址
     */
    private var api: MatchModuleApi? = RetrofitFactory.getApiRetrofit()
        .create(MatchModuleApi::class.java)

    /**
     * RetrofitFactory.getAppRetrofit() 为app地址，详情请看RetrofitFactory里面的定义
     */
    private var app: MatchModuleApi? = RetrofitFactory.getAppRetrofit()
        .create(MatchModuleApi::class.java)

    override fun getProduction(): MatchModuleApi? = api
    override fun getTest(): MatchModuleApi? {
        return app
    }

}
