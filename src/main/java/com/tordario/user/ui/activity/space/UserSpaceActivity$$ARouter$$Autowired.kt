/*
 * Copies the "uid" and "selectedTab" intent extras onto a UserSpaceActivity when ARouter injects
 * it. Each field's current value is passed as the default, so a missing extra leaves that field
 * unchanged.
 */
package com.tordario.user.ui.activity.space

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserSpaceActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if ARouter hands over any other kind of object.
        val activity = target as UserSpaceActivity
        activity.uid = activity.intent.getLongExtra("uid", activity.uid)
        activity.selectedTab = activity.intent.getIntExtra("selectedTab", activity.selectedTab)
    }
}
