/*
 * Supplies the user API to ApiPair as two instances created once, on first use: production built
 * from the API Retrofit, test built from the app Retrofit.
 */
package app.usermodule

import com.tordario.basic.net.ApiPair
import com.tordario.basic.net.RetrofitFactory
import com.tordario.user.net.UserModuleApi

object UserModuleApiHolder : ApiPair<UserModuleApi>() {

    private var primaryUserApi: UserModuleApi? = RetrofitFactory.getApiRetrofit().create(UserModuleApi::class.java)
    private var secondaryUserApi: UserModuleApi? = RetrofitFactory.getAppRetrofit().create(UserModuleApi::class.java)

    override fun getProduction(): UserModuleApi? = primaryUserApi

    override fun getTest(): UserModuleApi? = secondaryUserApi
}
