package com.tordario.login.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VerifyPhoneActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java)
    val substitute = target as VerifyPhoneActivity
    // The current value is kept when the intent has no extras or no "phone" key.
    substitute.phone = substitute.intent.extras?.getString("phone", substitute.phone) ?: substitute.phone
  }
}
