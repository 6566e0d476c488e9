/*
 * Copies the launching intent's extras into a MatchVenueListActivity's fields when inject runs.
 * Each lookup passes the field's current value as the default, so a missing key leaves that field
 * unchanged.
 */
package com.tordario.match.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MatchVenueListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: MatchVenueListActivity = target as MatchVenueListActivity
        substitute.sportId = substitute.getIntent().getLongExtra("sport_id", substitute.sportId)
        substitute.sportTeamId =
            substitute.getIntent().getLongExtra("sportTeamId", substitute.sportTeamId)
        substitute.teamId = substitute.getIntent().getLongExtra("team_Id", substitute.teamId)

        // getExtras returns null when the intent carries no extras at all, and sportTeamName then
        // keeps its declared default of null.
        val bundle = substitute.getIntent().getExtras()
        if (bundle != null) {
            substitute.sportTeamName =
                bundle.getString("sportTeamName", substitute.sportTeamName)
        }
    }
}
