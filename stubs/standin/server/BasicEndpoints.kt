// Stand-in for the app's backend server: the endpoints of the basic module's APIs
// (basic/net/BasicModuleApi, basic/upload/net/UploadModuleApi, basic_im/net/BasicImModuleApi).
package standin.server

import java.util.UUID

object BasicEndpoints : Endpoints {

    /** How long an upload secret lasts, in seconds. */
    private const val SECRET_SECONDS = 30 * 60L

    override fun register(routes: Routes) {
        routes.get("/sport-partner-main/app/resources") {
            mapOf("fishResList" to emptyList<Any>())
        }
        // BasicModuleApi.getUserInfo and BasicImModuleApi.userInfo: the token's user, or user uid.
        routes.post("/sport-partner-main/account/userInfo") { call ->
            val uid = call.long("uid")
            if (uid == null || uid == call.userOrNull?.uid) {
                call.user.model()
            } else {
                val user = call.store.user(uid) ?: throw ApiError(ApiError.FAILED, "用户不存在")
                user.model(withPhone = false)
            }
        }
        routes.post("/sport-partner-main/app/goldPriceList") { call ->
            call.store.rechargeItems.map { mapOf("goldValue" to it.goldNum.toDouble(), "moneyValue" to it.money.toDouble()) }
        }
        routes.post("/sport-partner-main/account/walletInfo") { call ->
            val user = call.user
            mapOf("goldValue" to user.goldValue, "moneyValue" to user.moneyValue)
        }
        routes.get("/sport-partner-main/account/emoGroupList") { call ->
            call.store.emojiGroups.map {
                mapOf("groupId" to it.groupId, "groupName" to it.groupName, "groupIcon" to call.store.assetUrl(it.iconPath))
            }
        }
        // Pages count from 1.
        routes.post("/sport-partner-main/account/emoList") { call ->
            val group = call.store.emojiGroups.firstOrNull { it.groupId == call.int("groupId") }
                ?: throw ApiError(ApiError.FAILED, "表情分组不存在")
            val size = (call.int("size") ?: 10).coerceAtLeast(1)
            val page = (call.int("page") ?: 1).coerceAtLeast(1)
            (1..group.stickerCount).drop((page - 1) * size).take(size).map { n ->
                mapOf("id" to group.groupId * 1000 + n, "emoUrl" to call.store.assetUrl(Assets.stickerPath(group.groupId, n)))
            }
        }
        // A temporary COS secret for the token's user; the COS stand-in takes it from here.
        routes.post("/sport-partner-main/app/ossSecret") { call ->
            call.user
            val now = System.currentTimeMillis() / 1000
            mapOf(
                "region" to call.store.cosRegion,
                "bucket" to call.store.cosBucket,
                "tmpSecretId" to UUID.randomUUID().toString().replace("-", ""),
                "tmpSecretKey" to UUID.randomUUID().toString().replace("-", ""),
                "token" to UUID.randomUUID().toString(),
                "startTime" to now,
                "expiredTime" to now + SECRET_SECONDS,
            )
        }
    }
}
