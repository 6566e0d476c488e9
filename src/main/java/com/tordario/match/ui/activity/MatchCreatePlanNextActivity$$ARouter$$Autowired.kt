/*
 * Copies the "sport_id" Long extra from the launching intent into a MatchCreatePlanNextActivity's
 * sportId field; ARouter runs it through the ISyringe interface.
 */
package com.tordario.match.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MatchCreatePlanNextActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java)
    val substitute = target as MatchCreatePlanNextActivity
    // A missing extra leaves sportId unchanged, which is 0 by default.
    substitute.sportId = substitute.intent.getLongExtra("sport_id", substitute.sportId)
  }
}
