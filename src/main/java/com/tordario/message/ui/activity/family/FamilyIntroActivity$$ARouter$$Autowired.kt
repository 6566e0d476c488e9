package com.tordario.message.ui.activity.family

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FamilyIntroActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java)
    val substitute = target as FamilyIntroActivity
    // Each field keeps its current value when the intent has no extras or no such key.
    substitute.associationNo = substitute.intent.extras?.getString("associationNo", substitute.associationNo) ?: substitute.associationNo
    substitute.status = substitute.intent.getIntExtra("status", substitute.status)
  }
}
