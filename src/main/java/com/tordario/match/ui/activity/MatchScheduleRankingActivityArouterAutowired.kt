/*
 * Fills the activity's four route fields from its intent extras, keeping each field's current
 * value when its extra or the whole extras bundle is missing.
 */
package com.tordario.match.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MatchScheduleRankingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be a MatchScheduleRankingActivity, or this cast throws
        // ClassCastException.
        val substitute = target as MatchScheduleRankingActivity

        substitute!!.sportId = substitute!!.intent.getLongExtra(
            "sport_id", substitute!!.sportId
        )
        substitute!!.roundNum = substitute!!.intent.getIntExtra(
            "roundNum", substitute!!.roundNum
        )
        // String extras are read only when a bundle exists. getString returns the given default
        // when the key is missing.
        substitute!!.gameType = if (substitute!!.intent.extras == null) substitute!!.gameType
        else substitute!!.intent.extras!!.getString(
            "gameType", substitute!!.gameType
        )
        substitute!!.jsonString = if (substitute!!.intent.extras == null) substitute!!.jsonString
        else substitute!!.intent.extras!!.getString(
            "jsonString", substitute!!.jsonString
        )
    }
}
