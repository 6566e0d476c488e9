// Stand-in for the app's backend server: the endpoints of the app module (sport/net/AppModuleApi)
// and the two recharge calls QuickChargePresenter makes, which that interface lacks
// (GET /sport-partner-main/app/rechargeList, POST /sport-partner-main/app/goldCharge).
package standin.server

object AppEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.post("/sport-partner-main/app/launcher") { call ->
            mapOf(
                "adUrl" to "",
                "homeTip" to "",
                "hasShowLiveTab" to call.store.showLiveTab,
                "serverWX" to call.store.serviceWeChat,
                "appServiceTime" to System.currentTimeMillis(),
                "homeDefaultTab" to call.store.homeDefaultTab,
                "hasYoungModel" to (call.userOrNull?.youngModel ?: false),
            )
        }
        // An update only when a newer version than the app's p_vcode header is configured.
        routes.get("sport-partner-main/app/version") { call ->
            val latest = call.store.latestVersion
            val appCode = call.request.getHeader("p_vcode")?.toLongOrNull() ?: 0L
            if (latest == null || latest.versionCode <= appCode) {
                emptyMap<String, Any>()
            } else {
                mapOf(
                    "versionName" to latest.versionName,
                    "versionCode" to latest.versionCode,
                    "versionDownUrl" to latest.downloadUrl,
                    "versionDesc" to latest.desc,
                    "versionForce" to if (latest.force) 1 else 0,
                )
            }
        }
        routes.get("/sport-partner-main/app/payChannel/v2") { call ->
            call.store.payChannels.map {
                mapOf("name" to it.name, "payType" to it.payType, "icon" to call.store.assetUrl(it.iconPath))
            }
        }
        routes.get("/sport-partner-main/app/home") { call ->
            val ad = call.store.homeAd
            mapOf(
                "liveUnreadTotal" to call.user.liveUnreadTotal,
                "adInfo" to mapOf(
                    "coverUrl" to call.store.assetUrl(ad.coverPath),
                    "title" to ad.title,
                    "goType" to ad.goType,
                    "goPath" to call.store.assetUrl(ad.goPath),
                    "data" to ad.data,
                ),
            )
        }
        routes.get("/sport-partner-main/common/logout") { call ->
            call.token?.let { call.store.dropToken(it) }
            null
        }
        routes.get("/sport-partner-main/app/rechargeList") { call ->
            call.store.rechargeItems.map { mapOf("money" to it.money, "goldNum" to it.goldNum) }
        }
        // Creates an unpaid order for one of the listed amounts (yuan); no gold is added.
        routes.post("/sport-partner-main/app/goldCharge") { call ->
            val user = call.user
            val amount = call.long("amount")
            val item = call.store.rechargeItems.firstOrNull { it.money == amount }
            ensure(item != null, "充值金额不正确")
            val payType = call.string("payType")
            ensure(call.store.payChannels.any { it.payType == payType }, "不支持的支付方式")
            val order = call.store.createPayOrder(user.uid, payType!!, item!!.money, "${item.goldNum}金币")
            mapOf(
                "appId" to "standin",
                "body" to call.store.payBody(order),
                "payType" to order.payType,
                "rechargeLimitFlag" to "0",
                "tradeNo" to order.tradeNo,
            )
        }
    }
}
