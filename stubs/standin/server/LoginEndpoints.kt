// Stand-in for the app's backend server: the endpoints of the login module
// (login/net/LoginModuleApi, used through app/login/api): SMS codes and tickets, password and SMS
// login, registration and profile, password reset, phone change. One-tap login is refused.
package standin.server

object LoginEndpoints : Endpoints {

    private const val CHANGE_PHONE = "CHANGE_PHONE"
    private const val RESET_PWD = "RESET_PWD"
    private val BIRTHDAY = Regex("""\d{4}-\d{2}-\d{2}""")

    override fun register(routes: Routes) {
        // Without a phone the code goes to the logged-in user's phone (reset password, phone change).
        routes.post("/sport-partner-main/common/sendSmsCode") { call ->
            val phone = phoneOf(call)
            ensure(phone.length == 11 && phone.all { it.isDigit() }, "请输入正确的手机号")
            call.store.sendSmsCode(phone, call.string("source"))
            null
        }
        routes.post("/sport-partner-main/common/checkSmsCode") { call ->
            val phone = phoneOf(call)
            val source = call.string("source")
            val ticket = call.store.checkSmsCode(phone, source, call.string("smsCode"))
            // Proving the bound phone is step 1 of a phone change.
            val user = call.userOrNull
            if (source == CHANGE_PHONE && user != null && user.phone == phone) {
                user.oldPhoneVerifiedAt = System.currentTimeMillis()
            }
            mapOf("result" to ticket.ticket)
        }
        // Phone + password MD5, or phone + smsTicket (248 when the phone has no account yet).
        routes.post("/sport-partner-main/common/login") { call ->
            val phone = call.string("phone")?.trim().orEmpty()
            val smsTicket = call.string("smsTicket")
            val user = if (smsTicket != null) {
                val ticket = call.store.ticket(smsTicket, use = false)
                ensure(ticket.phone == phone, "验证已失效，请重新获取验证码")
                val found = call.store.userByPhone(phone) ?: throw ApiError(ApiError.NO_ACCOUNT, "该手机号未注册")
                call.store.ticket(smsTicket, use = true)
                found
            } else {
                val found = call.store.userByPhone(phone)
                val password = call.string("password")
                ensure(found != null && password != null && found.passwordMd5 == password, "手机号或密码错误")
                found!!
            }
            userResponse(call, user)
        }
        routes.post("/sport-partner-main/common/registerProfile") { call ->
            val sex = call.int("sex") ?: 1
            mapOf("nickName" to freeNickName(call.store), "avatar" to call.store.avatarUrl(null, sex))
        }
        routes.post("/sport-partner-main/common/registor") { call ->
            val ticket = call.store.ticket(call.string("smsTicket"), use = false)
            val phone = call.string("phone")?.trim()
            ensure(phone == null || phone == ticket.phone, "验证已失效，请重新获取验证码")
            ensure(call.store.userByPhone(ticket.phone) == null, "该手机号已注册")
            val sex = call.int("sex") ?: 1
            val nickName = call.string("nickName")?.trim().orEmpty().ifEmpty { freeNickName(call.store) }
            ensure(nickName.length <= 10, "昵称长度为1-10个字符")
            val password = call.string("password")?.takeIf { it.isNotEmpty() }
            val user = call.store.createUser(ticket.phone, nickName, sex, call.store.avatarUrl(call.string("avatar"), sex), password)
            call.store.ticket(ticket.ticket, use = true)
            userResponse(call, user)
        }
        // Used by registration (avatar upload) and by the user module's profile editor.
        routes.post("/sport-partner-main/account/updateInfo") { call ->
            val user = call.user
            call.string("nickName")?.trim()?.let {
                ensure(it.length in 1..10, "昵称长度为1-10个字符")
                user.nickName = it
            }
            call.string("avatar")?.takeIf { it.isNotBlank() }?.let { user.avatar = call.store.avatarUrl(it, user.sex) }
            call.int("sex")?.let { user.sex = it }
            call.string("birthday")?.takeIf { it.isNotBlank() }?.let {
                ensure(BIRTHDAY.matches(it), "生日格式不正确")
                user.birthday = it
            }
            call.string("motto")?.let { user.motto = it }
            StandInServer.push(user.uid, "CommandUserUpdate")
            null
        }
        // The ticket of a RESET_PWD check names the account.
        routes.post("/sport-partner-main/common/resetPassword") { call ->
            val ticket = call.store.ticket(call.string("smsTicket"), use = false)
            ensure(ticket.source == RESET_PWD, "验证已失效，请重新获取验证码")
            val phone = call.string("phone")?.trim()
            ensure(phone.isNullOrEmpty() || phone == ticket.phone, "验证已失效，请重新获取验证码")
            val user = call.store.userByPhone(ticket.phone) ?: throw ApiError(ApiError.NO_ACCOUNT, "该手机号未注册")
            val password = call.string("password")
            ensure(!password.isNullOrEmpty(), "请输入密码")
            user.passwordMd5 = password
            call.store.ticket(ticket.ticket, use = true)
            null
        }
        // Step 2 of a phone change: the new phone's CHANGE_PHONE ticket, after step 1 proved the old one.
        routes.post("/sport-partner-main/account/updatePhone") { call ->
            val user = call.user
            val ticket = call.store.ticket(call.string("smsTicket"), use = false)
            ensure(ticket.source == CHANGE_PHONE && ticket.phone == call.string("phone")?.trim(), "验证已失效，请重新获取验证码")
            ensure(System.currentTimeMillis() - user.oldPhoneVerifiedAt <= Store.SMS_TICKET_TTL_MS, "请先验证原手机号")
            ensure(ticket.phone != user.phone, "新手机号不能与原手机号相同")
            ensure(call.store.userByPhone(ticket.phone) == null, "该手机号已绑定其他账号")
            user.phone = ticket.phone
            user.oldPhoneVerifiedAt = 0
            call.store.ticket(ticket.ticket, use = true)
            StandInServer.push(user.uid, "CommandUserUpdate")
            null
        }
        routes.post("/sport-partner-main/common/um/check") { throw ApiError(ApiError.FAILED, "暂不支持本机号码一键登录") }
        routes.post("/sport-partner-main/common/um/login") { throw ApiError(ApiError.FAILED, "暂不支持本机号码一键登录") }
    }

    /** The request's phone, or the logged-in user's (605 when there is neither). */
    private fun phoneOf(call: Call): String = call.string("phone")?.trim()?.takeIf { it.isNotEmpty() } ?: call.user.phone

    /** The app's UserResponse, with a new session token. */
    private fun userResponse(call: Call, user: User): Map<String, Any?> = mapOf(
        "user" to user.model(),
        "token" to call.store.issueToken(user),
        "hasShowLiveTab" to call.store.showLiveTab,
    )

    private fun freeNickName(store: Store): String {
        while (true) {
            val name = "运动达人" + (1000..9999).random()
            if (!store.isNickNameTaken(name)) return name
        }
    }
}
