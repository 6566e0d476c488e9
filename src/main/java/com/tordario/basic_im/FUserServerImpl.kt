/*
 * Returns a user's profile from an in-memory map at once and, when the map has none or only an
 * older one than the caller asks for, also requests it from the API, stores a successful reply and
 * hands it to the callback.
 */
package com.tordario.basic_im

import com.tordario.basic.bean.request.UserIdRequest
import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.serviceloader.im.IFUserServer
import com.tordario.basic_im.net.BasicImModuleApiHolder
import java.util.concurrent.ConcurrentHashMap

/**
 * IM 用户资料：先返回缓存，缓存没有或比 timeStamp 旧时从 account/userInfo 获取，获取后在主线程回调。
 */
class FUserServerImpl : IFUserServer {

    private val users = ConcurrentHashMap<String, UserModel>()

    override fun getUser(userId: String?, timeStamp: Long, updateCallback: ((UserModel) -> Unit)?): UserModel? {
        // A null or non-numeric id returns null and sends no request.
        val uid = userId?.toLongOrNull() ?: return null
        val cached = users[userId]
        // A cached entry whose timeStamp is at least the requested one counts as fresh, e.g.
        // cached 5 and asked 3 returns it with no request.
        if (cached != null && cached.timeStamp >= timeStamp) {
            return cached
        }
        BasicImModuleApiHolder.getProduction()
            ?.userInfo(UserIdRequest(uid))
            ?.ioToMain()
            ?.subscribe({
                val user = it.data
                if (it.isSuccess && user != null) {
                    users[userId] = user
                    updateCallback?.invoke(user)
                }
            }, {
                it.printStackTrace()
            })
        // While the request runs, the caller gets the stale entry or null, and the newer profile
        // arrives later through updateCallback.
        return cached
    }
}
