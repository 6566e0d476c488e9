/*
 * Provides the ApiPair for PostModuleApi: getProduction returns a client built from the API
 * Retrofit, and getTest returns one built from the app Retrofit. Both clients are created once,
 * when the object initializes.
 */
package app.net

import com.tordario.basic.net.ApiPair
import com.tordario.basic.net.RetrofitFactory
import com.tordario.post.net.PostModuleApi

object PostApiProvider : ApiPair<PostModuleApi>() {

    private var prodApi: PostModuleApi? =
        RetrofitFactory.getApiRetrofit().create(PostModuleApi::class.java)
    private var testApi: PostModuleApi? = RetrofitFactory.getAppRetrofit().create(
        PostModuleApi::class.java
    )

    override fun getProduction(): PostModuleApi? {
        return prodApi
    }

    override fun getTest(): PostModuleApi? {
        return testApi
    }

}
