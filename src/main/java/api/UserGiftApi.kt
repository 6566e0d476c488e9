package api

import com.tordario.basic.bean.basemodel.Response
import com.tordario.user.bean.request.SendGiftRequest
import com.tordario.user.bean.response.SendGiftBean
import io.reactivex.Observable

/**
 * The gift calls of the send-gift sheet: the gifts to buy, the gifts owned, and sending one.
 * No API of the server this app talks to serves them (see README).
 */
interface UserGiftApi {
    fun getBuyGifts(): Observable<Response<List<SendGiftBean>>>

    fun getMyGifts(): Observable<Response<List<SendGiftBean>>>

    fun sendGift(request: SendGiftRequest): Observable<Response<Any?>>
}
