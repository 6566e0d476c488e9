/*
 * Injector that copies the launch intent's "sport_id" and "planId" long extras into the activity's
 * sportId and planId fields.
 */
package com.tordario.match.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name at runtime.
class `MatchVenueGameDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is not a MatchVenueGameDetailActivity.
        val substitute = target as MatchVenueGameDetailActivity
        // The field's current value is the default, so a missing extra leaves sportId unchanged.
        substitute.sportId = substitute.intent.getLongExtra("sport_id", substitute.sportId)
        substitute.planId = substitute.intent.getLongExtra("planId", substitute.planId)
    }
}
