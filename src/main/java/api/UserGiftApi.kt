package api

import com.tordario.basic.bean.basemodel.Response
import com.tordario.user.bean.request.SendGiftRequest
import com.tordario.user.bean.response.SendGiftBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The gift calls of the send-gift sheet: the gifts to buy, the gifts owned, and sending one.
 */
interface UserGiftApi {
    @GET("/sport-partner-main/gift/list")
    fun getBuyGifts(): Observable<Response<List<SendGiftBean>>>

    /** Only the gifts the caller owns, each with giftNum the number owned. */
    @GET("/sport-partner-main/gift/myGifts")
    fun getMyGifts(): Observable<Response<List<SendGiftBean>>>

    @POST("/sport-partner-main/gift/send")
    fun sendGift(@Body request: SendGiftRequest): Observable<Response<Any?>>
}
