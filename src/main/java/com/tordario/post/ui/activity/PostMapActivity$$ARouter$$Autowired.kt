/*
 * Copies the launch Intent's extras into a PostMapActivity's locationName, lng and lat fields, and
 * keeps each field's current value whenever its extra is missing.
 */
package com.tordario.post.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PostMapActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val instance: PostMapActivity = `object` as PostMapActivity
        // The bundle needs a null check before getString is called on it, while getDoubleExtra
        // below falls back to its default when there is no bundle.
        instance.locationName = if (null == instance.intent.extras) instance.locationName else instance.intent.extras!!.getString("locationName", instance.locationName)!!
        instance.lng = instance.intent.getDoubleExtra("lng", instance.lng)
        instance.lat = instance.intent.getDoubleExtra("lat", instance.lat)
    }
}
