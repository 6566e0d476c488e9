/*
 * Copies launch-intent extras into a ChooseGenderActivity's fields: one int straight from the
 * intent and four strings from its extras bundle. Call inject once the activity has its intent and
 * before the fields are read.
 */
package com.tordario.login.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChooseGenderActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java)
    // Throws if target is null or is not a ChooseGenderActivity.
    val substitute = target as ChooseGenderActivity
    // Each field keeps its current value when the intent has no such extra (or a null one).
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    // Bundle.getString's default covers a missing key, and the Elvis covers an intent that has no
    // extras bundle at all.
    substitute.phone = substitute.intent.extras?.getString("phone", substitute.phone) ?: substitute.phone
    substitute.pwd = substitute.intent.extras?.getString("pwd", substitute.pwd) ?: substitute.pwd
    substitute.ticket = substitute.intent.extras?.getString("ticket", substitute.ticket) ?: substitute.ticket
    substitute.token = substitute.intent.extras?.getString("token", substitute.token) ?: substitute.token
  }
}
