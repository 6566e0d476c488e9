/*
 * Copies launch arguments from the chat activity's intent into its uid, action and selectedIndex
 * fields when the router injects it.
 */
package com.tordario.message.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChatActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java)
    // The cast throws ClassCastException if the target is not a ChatActivity.
    val substitute = target as ChatActivity
    // Each field keeps its current value when the intent has no extras or no such key.
    substitute.uid = substitute.intent.extras?.getString("uid", substitute.uid) ?: substitute.uid
    // getIntExtra needs no extras null check, because a missing key returns the current action
    // value.
    substitute.action = substitute.intent.getIntExtra("action", substitute.action)
    substitute.selectedIndex = substitute.intent.extras?.getString("selectedIndex", substitute.selectedIndex) ?: substitute.selectedIndex
  }
}
