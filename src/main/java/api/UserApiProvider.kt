package api

/**
 * The gift API of the send-gift sheet. The server has no gift endpoints (see README), so there is
 * none: every call made through it is skipped, and the sheet's lists stay empty.
 */
object UserApiProvider {
    fun getApi(): UserGiftApi? = null
}
