/*
 * Copies the "index" extra from the launching intent into FamilyGroundActivity.index and keeps the
 * current value when the extras or that key are missing. The cast throws if any other object is
 * passed in.
 */
package com.tordario.message.ui.activity.family

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// auto generate code, please do not modify
class `FamilyGroundActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	override fun inject(`object`: Any?) {
		serializationService = ARouter.getInstance().navigation(
			SerializationService::class.java
		)
		val substitute = `object` as FamilyGroundActivity
		substitute.index =
			substitute.intent.extras?.getString("index", substitute.index)
				?: substitute.index
	}
}
