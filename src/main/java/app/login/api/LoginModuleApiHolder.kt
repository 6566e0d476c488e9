/*
 * Supplies the login API to ApiPair as two instances created once, when the object is first used:
 * getProduction returns the one built from the API Retrofit, and getTest returns the one built
 * from the app Retrofit.
 */
package app.login.api

import com.tordario.basic.net.ApiPair
import com.tordario.basic.net.RetrofitFactory
import com.tordario.login.net.LoginModuleApi

object LoginModuleApiHolder : ApiPair<LoginModuleApi>() {

    private var primaryLoginApi: LoginModuleApi? = RetrofitFactory.getApiRetrofit().create(LoginModuleApi::class.java)
    private var secondaryLoginApi: LoginModuleApi? = RetrofitFactory.getAppRetrofit().create(LoginModuleApi::class.java)

    override fun getProduction(): LoginModuleApi? = primaryLoginApi

    override fun getTest(): LoginModuleApi? = secondaryLoginApi

}
