/*
 * Builds two AppModuleApi instances once, each from a different Retrofit setup, and returns the
 * first for production and the second for test through ApiPair's overrides.
 */
package api

import com.tordario.basic.net.ApiPair
import com.tordario.basic.net.RetrofitFactory
import com.tordario.sport.net.AppModuleApi

object ApiHolder : ApiPair<AppModuleApi>() {

    private var primaryApi: AppModuleApi? =
        RetrofitFactory.getApiRetrofit().create(AppModuleApi::class.java)
    private var secondaryApi: AppModuleApi? =
       RetrofitFactory.getAppRetrofit().create(AppModuleApi::class.java)

    override fun getProduction(): AppModuleApi? {
        return primaryApi
    }

    override fun getTest(): AppModuleApi? {
        return secondaryApi
    }
}
