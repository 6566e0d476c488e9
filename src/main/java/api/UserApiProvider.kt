package api

import com.tordario.basic.net.RetrofitFactory

/**
 * The gift API of the send-gift sheet, created once, when this object is first touched, on the
 * getApiRetrofit instance as the other module API holders' production APIs are.
 */
object UserApiProvider {
    private val api: UserGiftApi = RetrofitFactory.getApiRetrofit().create(UserGiftApi::class.java)

    fun getApi(): UserGiftApi? = api
}
