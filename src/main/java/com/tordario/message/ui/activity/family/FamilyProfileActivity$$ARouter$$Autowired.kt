/*
 * Fills FamilyProfileActivity's introResponse from the launching intent's "data" extra when
 * ARouter injects it. A missing extra leaves the field null.
 */
package com.tordario.message.ui.activity.family

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.tordario.message.bean.response.FamilyIntroResponse

open class `FamilyProfileActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject is given any target other than
        // FamilyProfileActivity.
        val substitute = target as FamilyProfileActivity
        substitute.introResponse = substitute.intent.getSerializableExtra("data") as FamilyIntroResponse?
    }
}
