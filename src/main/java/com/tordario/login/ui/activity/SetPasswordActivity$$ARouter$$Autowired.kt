/*
 * Fills a SetPasswordActivity's fields from its launch intent: two ints through getIntExtra and
 * five strings through the extras bundle. inject reads the target's intent, so it must run after
 * the activity has one and before code relies on these fields.
 */
package com.tordario.login.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SetPasswordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java)
    val substitute = target as SetPasswordActivity
    // Each field keeps its current value when the intent has no such extra (or a null one).
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    // An extra stored under "sex" with a non-int type also yields the current value, because the
    // typed getters fall back to the default.
    substitute.sex = substitute.intent.getIntExtra("sex", substitute.sex)
    substitute.token = substitute.intent.extras?.getString("token", substitute.token) ?: substitute.token
    substitute.phone = substitute.intent.extras?.getString("phone", substitute.phone) ?: substitute.phone
    substitute.nickName = substitute.intent.extras?.getString("nickName", substitute.nickName) ?: substitute.nickName
    substitute.avatar = substitute.intent.extras?.getString("avatar", substitute.avatar) ?: substitute.avatar
    substitute.localAvatarPath = substitute.intent.extras?.getString("localAvatarPath", substitute.localAvatarPath) ?: substitute.localAvatarPath
  }
}
