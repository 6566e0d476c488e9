package com.tordario.user.ui.activity.setting.verify

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VerifyInfoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * A missing extra leaves the field as it is, so id and name stay empty.
     */
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val activity = target as VerifyInfoActivity
        activity.id = activity.intent.getStringExtra("id") ?: activity.id
        activity.name = activity.intent.getStringExtra("name") ?: activity.name
    }
}
