// Stand-in for the app's backend server: the endpoints of the user module
// (user/net/UserModuleApi): user space data, albums, follow and blacklist (also called by the post
// and message modules), user number, wallet records, about-us config, real-name verification and
// its change by SMS, account cancellation (checklist, SMS, cancel), teenager mode, the user API's
// posting check, and the send-gift sheet's calls (api/UserGiftApi): catalogue, backpack, sending.
// account/updateInfo, common/sendSmsCode and common/checkSmsCode are served by LoginEndpoints,
// app/version by AppEndpoints, chat/reportUser by MessageEndpoints.
package standin.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

object UserEndpoints : Endpoints {

    private const val MAX_PHOTOS = 9
    private const val UPDATE_CERT = "UPDATE_CRET"
    private const val UNREGISTER = "UNREGISTOR"
    private const val CLOSE_YOUNG = "CLOSE_YOUNG"
    private val TEENAGER_PASSWORD = Regex("""\d{4}""")
    private val NUMBER_ID = Regex("""[1-9]\d{4,9}""")
    private val ID_CARD = Regex("""\d{17}[\dX]""")
    private val ID_WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val ID_CHECK_CODES = "10X98765432"

    override fun register(routes: Routes) {
        // Without uid: the caller's own space.
        routes.post("/sport-partner-main/account/zone") { call ->
            val viewer = call.activeOrNull()
            val target = target(call, call.long("uid") ?: call.active().uid)
            val social = call.store.social
            mapOf(
                "favorTotal" to social.following(target.uid).size,
                "fansTotal" to social.fans(target.uid).size,
                "likeTotal" to call.store.postState.likesReceived(target.uid),
                "liveTotal" to call.store.postState.postsOf(target.uid).size,
                "subscriptionType" to social.subscriptionType(viewer?.uid, target.uid),
                "user" to target.model(withPhone = target.uid == viewer?.uid),
            )
        }
        routes.post("/sport-partner-main/account/addFavor") { call ->
            val user = call.active()
            val target = other(call, user, "不能关注自己")
            val social = call.store.social
            ensure(!social.blocked(user.uid, target.uid), "请先将对方移出黑名单")
            ensure(!social.blocked(target.uid, user.uid), "对方已将你拉黑，无法关注")
            social.follow(user.uid, target.uid)
            null
        }
        routes.post("/sport-partner-main/account/cancelFavor") { call ->
            val user = call.active()
            call.store.social.unfollow(user.uid, target(call, call.long("uid")).uid)
            null
        }
        routes.post("/sport-partner-main/account/addBlack") { call ->
            val user = call.active()
            call.store.social.block(user.uid, other(call, user, "不能拉黑自己").uid)
            null
        }
        routes.post("/sport-partner-main/account/cancelBlack") { call ->
            val user = call.active()
            call.store.social.unblock(user.uid, target(call, call.long("uid")).uid)
            null
        }
        routes.post("/sport-partner-main/account/blackList") { call ->
            val user = call.active()
            call.store.social.blacklist(user.uid).page(call.int("page"), call.int("size")).mapNotNull {
                call.store.user(it.to)?.model(withPhone = false)
            }
        }
        // Without uid: the caller's own album.
        routes.post("/sport-partner-main/account/photoList") { call ->
            call.activeOrNull()
            val uid = call.long("uid") ?: call.active().uid
            call.store.social.album(target(call, uid).uid).map { photo(it) }
        }
        // The body is the album as the editor holds it: kept photos (with id), photos marked
        // status "Del", and new uploads (no id).
        routes.post("/sport-partner-main/account/updatePhoto") { call ->
            val user = call.active()
            val social = call.store.social
            val sent = JsonParser.parseString(call.request.body.clone().readUtf8()).asJsonArray.map { it.asJsonObject }
            val deleted = sent.filter { it.text("status") == "Del" }.mapNotNull { it.number("id") }.toSet()
            val kept = social.album(user.uid).filter { it.id !in deleted }
            val added = sent.filter { bean ->
                bean.text("status") != "Del" && !bean.text("photoUrl").isNullOrBlank() && kept.none { it.id == bean.number("id") }
            }.map { bean ->
                val url = bean.text("photoUrl")!!
                AlbumPhoto(social.newPhotoId(), url, bean.text("photoUrlThumb")?.takeIf { it.startsWith("http") } ?: url)
            }
            ensure(kept.size + added.size <= MAX_PHOTOS, "相册最多${MAX_PHOTOS}张照片")
            social.setAlbum(user.uid, kept + added)
            null
        }
        routes.post("/sport-partner-main/account/setNumberId") { call ->
            val user = call.active()
            val numberId = call.string("numberId")?.trim().orEmpty()
            ensure(NUMBER_ID.matches(numberId), "号码须为5-10位数字")
            val social = call.store.social
            val holder = social.numberIds[numberId]
                ?: call.store.user(numberId.toLong())?.takeIf { it.numberId == numberId }?.uid
            ensure(holder == null || holder == user.uid, "该号码已被使用")
            social.numberIds.values.removeAll { it == user.uid }
            social.numberIds[numberId] = user.uid
            user.numberId = numberId
            StandInServer.push(user.uid, "CommandUserUpdate")
            null
        }
        routes.post("/sport-partner-main/account/walletHis") { call ->
            val user = call.active()
            val type = call.string("type")?.takeIf { it.isNotBlank() }
            call.store.social.walletRecords
                .filter { it.uid == user.uid && (type == null || it.type == type) }
                .asReversed()
                .page(call.int("page"), call.int("size"))
                .map { mapOf("content" to it.content, "createTime" to timeText(it.at), "value" to it.value) }
        }
        // "ServiceInfo": the customer service account shown on the about-us screen.
        routes.post("/sport-partner-main/app/descConfig") { call ->
            ensure(call.string("type") == "ServiceInfo", "暂无该配置")
            mapOf("content" to call.store.serviceWeChat, "contentType" to "Text", "serverWX" to call.store.serviceWeChat)
        }
        // The app sends the back-side photo as faceUrl and the front side as backUrl.
        routes.post("/sport-partner-main/home/certification/v2") { call ->
            val user = call.active()
            ensure(user.certName == null, "您已完成实名认证")
            val name = call.string("name")?.trim().orEmpty()
            val idCard = call.string("idCard")?.trim()?.uppercase().orEmpty()
            checkIdentity(call, user, name, idCard)
            val faceUrl = call.string("faceUrl")?.trim().orEmpty()
            val backUrl = call.string("backUrl")?.trim().orEmpty()
            ensure(faceUrl.isNotEmpty() && backUrl.isNotEmpty(), "请上传身份证正反面照片")
            call.store.social.certPhotos[user.uid] = faceUrl to backUrl
            user.certName = name
            user.certIdCard = idCard
            StandInServer.push(user.uid, "CommandUserUpdate")
            mapOf("name" to name, "idCard" to idCard)
        }
        // A new name and ID number, proven by an UPDATE_CRET code sent to the bound phone.
        routes.post("/sport-partner-main/home/updateCertification") { call ->
            val user = call.active()
            val ticket = ticket(call, user, UPDATE_CERT)
            ensure(user.certName != null, "您还未完成实名认证")
            val name = call.string("name")?.trim().orEmpty()
            val idCard = call.string("idCard")?.trim()?.uppercase().orEmpty()
            checkIdentity(call, user, name, idCard)
            user.certName = name
            user.certIdCard = idCard
            call.store.ticket(ticket.ticket, use = true)
            StandInServer.push(user.uid, "CommandUserUpdate")
            null
        }
        routes.post("/sport-partner-main/common/unregistorCheck") { call ->
            cancelChecks(call, call.active()).map { (content, ok) -> mapOf("content" to content, "hasOk" to ok) }
        }
        // Removes the account (an UNREGISTOR code proves the bound phone) with its posts,
        // relations and sessions.
        routes.post("/sport-partner-main/common/unregistor") { call ->
            val user = call.active()
            val ticket = ticket(call, user, UNREGISTER)
            ensure(cancelChecks(call, user).all { it.second }, "暂不满足注销条件")
            call.store.ticket(ticket.ticket, use = true)
            call.store.families.forget(user.uid)
            call.store.postState.forget(user.uid)
            call.store.social.forget(user.uid)
            call.store.removeUser(user.uid)
            null
        }
        routes.post("/sport-partner-main/young/openModel") { call ->
            val user = call.active()
            ensure(!user.youngModel, "青少年模式已开启")
            val password = call.string("password").orEmpty()
            ensure(TEENAGER_PASSWORD.matches(password), "请输入4位数字密码")
            call.store.social.teenagerPasswords[user.uid] = password
            user.youngModel = true
            null
        }
        // Off with the password, or with a CLOSE_YOUNG code's ticket (forgotten password).
        routes.post("/sport-partner-main/young/closeModel") { call ->
            val user = call.active()
            ensure(user.youngModel, "青少年模式未开启")
            val passwords = call.store.social.teenagerPasswords
            if (call.string("smsTicket") != null) {
                call.store.ticket(ticket(call, user, CLOSE_YOUNG).ticket, use = true)
            } else {
                ensure(call.string("password") == passwords[user.uid], "密码错误")
            }
            passwords.remove(user.uid)
            user.youngModel = false
            null
        }
        routes.get("/sport-partner-main/live/checkPublic") { call ->
            call.active()
            mapOf("result" to true)
        }
        routes.get("/sport-partner-main/gift/list") { call ->
            call.active()
            call.store.gifts.map { gift(call, it, 0) }
        }
        routes.get("/sport-partner-main/gift/myGifts") { call ->
            val owned = call.store.social.backpacks[call.active().uid].orEmpty()
            call.store.gifts.filter { (owned[it.giftId] ?: 0) > 0 }.map { gift(call, it, owned.getValue(it.giftId)) }
        }
        // Bought (hasBuy) costs price x number x receivers in gold; otherwise each receiver's
        // number comes from the sender's backpack.
        routes.post("/sport-partner-main/gift/send") { call ->
            val user = call.active()
            val gift = call.store.gifts.firstOrNull { it.giftId == call.string("giftId") }
                ?: throw ApiError(ApiError.FAILED, "礼物不存在")
            val num = call.int("giftNum") ?: 0
            ensure(num > 0, "请选择赠送数量")
            val to = call.body.getAsJsonArray("toUids")?.map { target(call, it.asLong) }.orEmpty()
            ensure(to.isNotEmpty(), "请选择赠送对象")
            val bought = call.body.get("hasBuy")?.asBoolean == true
            val total = num * to.size
            if (bought) {
                ensure(user.goldValue >= gift.price * total, "金币不足，请先充值")
                user.goldValue -= gift.price * total
            } else {
                val owned = call.store.social.backpacks.getOrPut(user.uid) { HashMap() }
                ensure((owned[gift.giftId] ?: 0) >= total, "背包中该礼物数量不足")
                owned[gift.giftId] = owned.getValue(gift.giftId) - total
            }
            val now = System.currentTimeMillis()
            to.forEach {
                call.store.social.receivedGifts.add(ReceivedGift(user.uid, it.uid, gift.giftId, num, bought, call.string("loveDesc"), now))
            }
            null
        }
    }

    /** A gift as the app's SendGiftBean reads it; [num] is the number owned (0 in the catalogue). */
    private fun gift(call: Call, gift: Gift, num: Int): Map<String, Any?> = mapOf(
        "giftId" to gift.giftId, "giftName" to gift.name, "giftIcon" to call.store.assetUrl(gift.iconPath),
        "giftType" to gift.type, "giftGoldPrice" to gift.price, "giftNum" to num, "upValue" to gift.upValue,
    )

    /** The user [uid], or an error. */
    private fun target(call: Call, uid: Long?): User =
        uid?.let { call.store.user(it) } ?: throw ApiError(ApiError.FAILED, "用户不存在")

    /** The request's user (uid), who must not be the caller. */
    private fun other(call: Call, user: User, selfMessage: String): User {
        val target = target(call, call.long("uid"))
        ensure(target.uid != user.uid, selfMessage)
        return target
    }

    private fun photo(photo: AlbumPhoto): Map<String, Any?> =
        mapOf("id" to photo.id, "photoUrl" to photo.url, "photoUrlThumb" to photo.thumbUrl, "status" to "Normal")

    /** The request's SMS ticket for [source], issued for the caller's bound phone. */
    private fun ticket(call: Call, user: User, source: String): SmsTicket {
        val ticket = call.store.ticket(call.string("smsTicket"), use = false)
        ensure(ticket.source == source && ticket.phone == user.phone, "验证已失效，请重新获取验证码")
        return ticket
    }

    /** A real name and a valid 18-character ID number that no other account uses. */
    private fun checkIdentity(call: Call, user: User, name: String, idCard: String) {
        ensure(name.length in 2..20, "请输入真实姓名")
        ensure(isIdNumber(idCard), "身份证号码格式不正确")
        ensure(call.store.users().none { it.uid != user.uid && it.certIdCard == idCard }, "该身份证号已被其他账号认证")
    }

    /** The birth date and the check character of a resident ID number. */
    private fun isIdNumber(idCard: String): Boolean {
        if (!ID_CARD.matches(idCard)) return false
        val born = try {
            LocalDate.parse(idCard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE)
        } catch (e: DateTimeParseException) {
            return false
        }
        if (born.isAfter(LocalDate.now())) return false
        val sum = (0 until 17).sumOf { (idCard[it] - '0') * ID_WEIGHTS[it] }
        return ID_CHECK_CODES[sum % 11] == idCard[17]
    }

    /** What must hold before an account can be cancelled, each with whether it does. */
    private fun cancelChecks(call: Call, user: User): List<Pair<String, Boolean>> = listOf(
        "账号内无剩余金币和余额" to (user.goldValue == 0.0 && user.moneyValue == 0.0),
        "未担任家族族长（如有家族请先解散）" to (call.store.families.ownedBy(user.uid) == null),
    )

    private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    private fun JsonObject.number(name: String): Long? = get(name)?.takeUnless { it.isJsonNull }?.asLong
}
