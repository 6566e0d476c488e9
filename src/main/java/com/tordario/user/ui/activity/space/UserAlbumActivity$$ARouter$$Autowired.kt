/*
 * Fills UserAlbumActivity's uid from its launch intent when ARouter injects it, looking up a
 * serialization service first.
 */
package com.tordario.user.ui.activity.space

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserAlbumActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val param = `object` as UserAlbumActivity
        // The extra key must match the one navigate writes; if absent, the field keeps its current
        // value.
        param.uid = param.intent.getLongExtra(
            "uid", param.uid
        )
    }
}
