// Stand-in for the app's backend server: the in-memory store (users, tokens, SMS codes and
// tickets, pay orders, uploaded objects, realtime events) and the server's configuration (pay
// channels, recharge amounts, emoji groups, gift catalogue, home ad). The dispatcher runs every
// endpoint while holding the store's lock, and every public method here takes the same lock.
package standin.server

import java.security.MessageDigest
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeParseException
import java.util.UUID
import kotlin.random.Random

class User(val uid: Long, var phone: String, var nickName: String, var sex: Int, var avatar: String) {
    var numberId: String = uid.toString()
    var motto: String = ""
    var birthday: String = "2000-01-01"
    var status: Int = 0
    var role: Int = 0
    val createdAt: Long = System.currentTimeMillis()
    var passwordMd5: String? = null
    var youngModel: Boolean = false
    var liveUnreadTotal: Long = 0
    var goldValue: Double = 0.0
    var moneyValue: Double = 0.0
    /** When this user last proved the bound phone for a phone change (step 1 of 2). */
    var oldPhoneVerifiedAt: Long = 0
    /** The last realtime seq sent to this user. */
    var seq: Long = 0
    /** Real-name verification (the user module's certification); null until verified. */
    var certName: String? = null
    var certIdCard: String? = null

    val age: Int
        get() = try {
            Period.between(LocalDate.parse(birthday), LocalDate.now()).years.coerceAtLeast(0)
        } catch (e: DateTimeParseException) {
            0
        }

    /** The app's UserModel; another user's phone and verification are left out. */
    fun model(withPhone: Boolean = true): Map<String, Any?> = mapOf(
        "uid" to uid,
        "numberId" to numberId,
        "sex" to sex,
        "avatar" to avatar,
        "avatarThumb" to avatar,
        "nickName" to nickName,
        "age" to age,
        "motto" to motto,
        "status" to status,
        "birthday" to birthday,
        "phone" to if (withPhone) phone else null,
        "timeStamp" to createdAt,
        "role" to role,
        "certVO" to if (withPhone) certName?.let { mapOf("name" to it, "idCard" to certIdCard) } else null,
    )
}

class SmsCode(val phone: String, val source: String?, val code: String, val sentAt: Long)

class SmsTicket(val ticket: String, val phone: String, val source: String?, val issuedAt: Long)

class StoredObject(val bytes: ByteArray, val contentType: String)

class RealtimeEvent(val eventId: String, val seq: Long, val type: String, val timestamp: Long, val data: Any?)

class PayOrder(
    val tradeNo: String,
    val uid: Long,
    val payType: String,
    val amount: Long,
    val subject: String,
    val createdAt: Long,
) {
    /** Payment can't happen here: every order stays unpaid. */
    val paid: Boolean = false
}

class PayChannel(val name: String, val payType: String, val iconPath: String)

class RechargeItem(val money: Long, val goldNum: Long)

class EmojiGroup(val groupId: Int, val groupName: String, val iconPath: String, val stickerCount: Int)

/** A gift of the catalogue: [price] in gold, [type] Normal, Notice or Love, [upValue] the level it adds. */
class Gift(val giftId: String, val name: String, val price: Double, val type: String, val iconPath: String, val upValue: Double)

class AppVersion(val versionName: String, val versionCode: Long, val downloadUrl: String, val desc: String, val force: Boolean)

class HomeAd(val coverPath: String, val title: String, val goType: String, val goPath: String, val data: String?)

class Store {

    // ---- configuration (what a real server would read from its settings) ----

    /** Set by [StandInServer.start]; asset URLs are built on it. */
    @Volatile
    var baseUrl: String = ""

    /** The newest app version; null (the default) means there is no update. */
    @Volatile
    var latestVersion: AppVersion? = null

    val serviceWeChat = "sport_service"
    val showLiveTab = true
    val homeDefaultTab = ""
    val homeAd = HomeAd("ad/home_banner.png", "新赛季报名开启", "Html", "ad/home_notice.html", null)
    val payChannels = listOf(
        PayChannel("支付宝", "Alipay", "pay/alipay.png"),
        PayChannel("微信支付", "WeChatPay", "pay/wechat.png"),
    )
    val rechargeItems = listOf(
        RechargeItem(6, 60),
        RechargeItem(30, 300),
        RechargeItem(98, 980),
        RechargeItem(298, 2980),
        RechargeItem(518, 5180),
        RechargeItem(998, 9980),
    )
    val emojiGroups = listOf(
        EmojiGroup(1, "小黄脸", "emoji/group_1.png", 12),
        EmojiGroup(2, "运动", "emoji/group_2.png", 6),
    )
    val gifts = listOf(
        Gift("1", "加油", 1.0, "Normal", "gift/1.png", 1.0),
        Gift("2", "奖杯", 10.0, "Notice", "gift/2.png", 10.0),
        Gift("3", "爱心", 52.0, "Love", "gift/3.png", 52.0),
    )
    val cosRegion = "ap-standin"
    val cosBucket = "sport-upload"

    /** Bucket of the server's own files (default avatars, icons, stickers, ad). */
    val assetBucket = "assets"

    // ---- state ----

    private val users = LinkedHashMap<Long, User>()
    private val tokens = HashMap<String, Long>()
    private val smsCodes = HashMap<String, SmsCode>()
    private val smsTickets = HashMap<String, SmsTicket>()
    private val orders = LinkedHashMap<String, PayOrder>()
    private val objects = HashMap<String, StoredObject>()
    private val events = HashMap<Long, ArrayDeque<RealtimeEvent>>()
    private val parts = HashMap<Class<*>, Any>()
    private var nextUid = 10001L

    init {
        Assets.seed(this)
    }

    /** The COS stand-in's endpoint: objects live at `<endpoint>/<bucket>/<path>`. */
    val cosEndpoint: String get() = "$baseUrl/standin/cos"

    /** The URL of one of the server's own files. */
    fun assetUrl(path: String): String = "$cosEndpoint/$assetBucket/${path.trimStart('/')}"

    /**
     * The state of another module's endpoints, kept in that module's file:
     * `store.part { PostState() }` gives the same PostState on every call.
     */
    @Synchronized
    fun <T : Any> part(type: Class<T>, create: () -> T): T = type.cast(parts.getOrPut(type, create))

    inline fun <reified T : Any> part(noinline create: () -> T): T = part(T::class.java, create)

    // ---- users and tokens ----

    @Synchronized
    fun createUser(phone: String, nickName: String, sex: Int, avatar: String, passwordMd5: String?): User {
        val user = User(nextUid++, phone, nickName, sex, avatar)
        user.passwordMd5 = passwordMd5
        users[user.uid] = user
        return user
    }

    @Synchronized
    fun user(uid: Long): User? = users[uid]

    /** Every account, oldest first. */
    @Synchronized
    fun users(): List<User> = users.values.toList()

    @Synchronized
    fun userByPhone(phone: String): User? = users.values.firstOrNull { it.phone == phone }

    @Synchronized
    fun userByToken(token: String?): User? = token?.let { tokens[it] }?.let { users[it] }

    @Synchronized
    fun isNickNameTaken(nickName: String): Boolean = users.values.any { it.nickName == nickName }

    /** A new session token for [user]; each login gets its own. */
    @Synchronized
    fun issueToken(user: User): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user.uid
        return token
    }

    @Synchronized
    fun dropToken(token: String) {
        tokens.remove(token)
    }

    /** Removes a cancelled account with all its session tokens and events. */
    @Synchronized
    fun removeUser(uid: Long) {
        users.remove(uid)
        tokens.values.removeAll { it == uid }
        events.remove(uid)
    }

    /** The avatar URL for what the app sent: a full URL, a path of the server's files, or none. */
    fun avatarUrl(avatar: String?, sex: Int): String = when {
        avatar.isNullOrBlank() -> assetUrl(if (sex == 0) "avatar/avatar_nv.png" else "avatar/avatar_nan.png")
        avatar.startsWith("http://") || avatar.startsWith("https://") -> avatar
        else -> assetUrl(avatar)
    }

    // ---- SMS codes and tickets ----

    /** Issues a new code for [phone], replacing any earlier one, and logs it (no SMS here). */
    @Synchronized
    fun sendSmsCode(phone: String, source: String?): String {
        val code = Random.nextInt(0, 10000).toString().padStart(SMS_CODE_LENGTH, '0')
        smsCodes[phone] = SmsCode(phone, source, code, System.currentTimeMillis())
        println("[standin] SMS code for $phone ($source): $code")
        return code
    }

    /** The code last sent to [phone] and not used yet, for tests. */
    @Synchronized
    fun lastSmsCode(phone: String): String? = smsCodes[phone]?.code

    /** Checks and uses up the code; answers a ticket that proves [phone] for [source]. */
    @Synchronized
    fun checkSmsCode(phone: String, source: String?, code: String?): SmsTicket {
        val sent = smsCodes[phone]
        ensure(sent != null && sent.source == source, "请先获取验证码")
        ensure(System.currentTimeMillis() - sent!!.sentAt <= SMS_CODE_TTL_MS, "验证码已过期，请重新获取")
        ensure(sent.code == code?.trim(), "验证码错误")
        smsCodes.remove(phone)
        val ticket = SmsTicket(UUID.randomUUID().toString(), phone, source, System.currentTimeMillis())
        smsTickets[ticket.ticket] = ticket
        return ticket
    }

    /** The live ticket [ticket], or an error; [use] spends it. */
    @Synchronized
    fun ticket(ticket: String?, use: Boolean): SmsTicket {
        val found = ticket?.let { smsTickets[it] }
        ensure(found != null && System.currentTimeMillis() - found.issuedAt <= SMS_TICKET_TTL_MS, "验证已失效，请重新获取验证码")
        if (use) smsTickets.remove(ticket)
        return found!!
    }

    // ---- pay orders ----

    /** Creates an unpaid order; its [payBody] is what the app hands to the payment SDK. */
    @Synchronized
    fun createPayOrder(uid: Long, payType: String, amount: Long, subject: String): PayOrder {
        val now = System.currentTimeMillis()
        val order = PayOrder("SP$now${Random.nextInt(1000, 10000)}", uid, payType, amount, subject, now)
        orders[order.tradeNo] = order
        return order
    }

    @Synchronized
    fun orders(uid: Long): List<PayOrder> = orders.values.filter { it.uid == uid }

    /** Order info in the form each channel's SDK reads: Alipay's order string, WeChat's PayReq JSON. */
    fun payBody(order: PayOrder): String {
        val yuan = String.format("%.2f", order.amount.toDouble())
        return when (order.payType) {
            "WeChatPay" -> {
                val nonce = UUID.randomUUID().toString().replace("-", "")
                val timeStamp = (order.createdAt / 1000).toString()
                val sign = md5("${order.tradeNo}$nonce$timeStamp")
                gson.toJson(
                    mapOf(
                        "appId" to "standin-wechat", "partnerId" to "standin-merchant", "prepayId" to order.tradeNo,
                        "packageValue" to "Sign=WXPay", "nonceStr" to nonce, "timeStamp" to timeStamp, "sign" to sign,
                    )
                )
            }
            else -> "app_id=standin-alipay&method=alipay.trade.app.pay&charset=utf-8" +
                "&out_trade_no=${order.tradeNo}&total_amount=$yuan&subject=${order.subject}"
        }
    }

    // ---- uploaded objects (COS stand-in) ----

    @Synchronized
    fun putObject(key: String, bytes: ByteArray, contentType: String) {
        objects[key] = StoredObject(bytes, contentType)
    }

    @Synchronized
    fun getObject(key: String): StoredObject? = objects[key]

    // ---- realtime events ----

    /** Records the next event for [uid]; [StandInServer.push] also sends it. */
    @Synchronized
    fun addEvent(uid: Long, type: String, data: Any?): RealtimeEvent? {
        val user = users[uid] ?: return null
        user.seq++
        val event = RealtimeEvent(UUID.randomUUID().toString(), user.seq, type, System.currentTimeMillis(), data)
        val list = events.getOrPut(uid) { ArrayDeque() }
        list.addLast(event)
        if (list.size > KEPT_EVENTS) list.removeFirst()
        return event
    }

    @Synchronized
    fun eventsAfter(uid: Long, lastSeq: Long): List<RealtimeEvent> = events[uid]?.filter { it.seq > lastSeq }.orEmpty()

    companion object {
        /** The app's login screen takes exactly 4 characters. */
        const val SMS_CODE_LENGTH = 4
        const val SMS_CODE_TTL_MS = 5 * 60 * 1000L
        const val SMS_TICKET_TTL_MS = 15 * 60 * 1000L
        const val KEPT_EVENTS = 100

        fun md5(text: String): String = md5(text.toByteArray())

        fun md5(bytes: ByteArray): String =
            MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
    }
}
