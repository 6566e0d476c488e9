package com.tordario.match.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.tordario.match.bean.datamodel.SportMemberDataModel

class `SportSelectJudgeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SportSelectJudgeActivity
        substitute.limit = substitute.intent.getIntExtra("limit", substitute.limit)
        // Leaves readyJudges as it is when the extra is absent.
        substitute.readyJudges = substitute.intent.getParcelableArrayListExtra<SportMemberDataModel>("readyJudges")
            ?: substitute.readyJudges
    }
}
