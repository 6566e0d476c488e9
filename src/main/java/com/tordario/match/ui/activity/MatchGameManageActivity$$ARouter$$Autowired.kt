/*
 * Copies launch-intent extras into the activity's autowired fields: sportId from the long extra
 * and sportName from the extras bundle, each keeping its current value when the extra is absent.
 */
package com.tordario.match.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MatchGameManageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MatchGameManageActivity
        substitute.sportId = substitute.intent.getLongExtra("sportId", substitute.sportId)
        val extras = substitute.intent.extras
        // When the intent has no extras bundle at all, sportName stays unchanged.
        substitute.sportName = if (null == extras) substitute.sportName else extras.getString(
            "sportName",
            substitute.sportName,
        )
    }
}
