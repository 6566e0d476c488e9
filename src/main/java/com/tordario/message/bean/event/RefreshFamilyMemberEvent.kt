package com.tordario.message.bean.event

import com.tordario.basic.bean.event.FYEvent

/**
 * 刷新族内成员列表
 */
class RefreshFamilyMemberEvent(source: String): FYEvent(source)
