/*
 * Acts as ARouter's autowiring injector for SportAddTeamActivity, filling its team field from the
 * "editTeam" Parcelable extra of the launching intent.
 */
package com.tordario.match.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.tordario.match.bean.datamodel.SportTeamDataModel

class `SportAddTeamActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: SportAddTeamActivity = target as SportAddTeamActivity
        // A missing extra leaves team null, which keeps the screen in add mode.
        substitute.team =
            substitute.intent.getParcelableExtra<SportTeamDataModel?>("editTeam")
    }
}
