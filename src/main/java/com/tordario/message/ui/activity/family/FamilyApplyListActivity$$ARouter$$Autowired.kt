package com.tordario.message.ui.activity.family

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FamilyApplyListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java)
    val substitute = target as FamilyApplyListActivity
    // The current value is kept when the intent has no extras or no "associationNo" key.
    substitute.associationNo = substitute.intent.extras?.getString("associationNo", substitute.associationNo) ?: substitute.associationNo
  }
}
