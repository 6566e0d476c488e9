/*
 * Copies the launching intent's "sportId" and "bean" extras into the matching fields of the
 * MatchSignInActivity passed to inject.
 */
package com.tordario.match.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.tordario.match.bean.response.MatchDetailResponse

class `MatchSignInActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = `object` as MatchSignInActivity
        // The field's current value, -1 unless already changed, is the fallback when the intent
        // has no sportId extra.
        activity.sportId = activity.intent.getLongExtra("sportId", activity.sportId)
        activity.bean = activity.intent.getParcelableExtra<MatchDetailResponse.ProjectInfoBean>("bean")
    }
}
