/*
 * Reads the "data" string extra from the target MainActivity's intent into its data field when the
 * activity is injected.
 */
package com.tordario.sport.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java)
    val substitute = target as MainActivity
    // If extras are missing or hold no "data" key, the field keeps its current value.
    substitute.data = substitute.intent.extras?.getString("data", substitute.data) ?: substitute.data
  }
}
