package com.tordario.post.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies launch extras into the fields. The keys must match those written in navigateToDetail.
 */
class `PostDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val instance: PostDetailActivity = `object` as PostDetailActivity
        // A missing extra keeps the field's value.
        instance.id = instance.intent.getLongExtra("id", instance.id)
        instance.commentId = instance.intent.getLongExtra("commentId", instance.commentId)
        instance.isShowCommend = instance.intent.getBooleanExtra("isShowCommend", instance.isShowCommend)
    }
}
