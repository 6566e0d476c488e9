package com.tordario.match.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MatchCreatePlanActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MatchCreatePlanActivity
        // A missing extra keeps the field's current value.
        substitute.sportId = substitute.intent.getLongExtra("sport_id", substitute.sportId)
    }
}
