package com.tordario.basic.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NormalWebActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java)
    // The target must be a NormalWebActivity; anything else throws ClassCastException.
    val substitute = target as NormalWebActivity
    // Each field keeps its current value when the intent has no extras or no such key.
    substitute.mUrl = substitute.intent.extras?.getString("mUrl", substitute.mUrl) ?: substitute.mUrl
    substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
    substitute.isImmersionBar = substitute.intent.getBooleanExtra("isImmersionBar", substitute.isImmersionBar ?: false)
  }
}
