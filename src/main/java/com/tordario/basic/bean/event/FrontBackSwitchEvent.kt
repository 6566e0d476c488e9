package com.tordario.basic.bean.event

// 前后台切换事件
class FrontBackSwitchEvent(var diffTime: Long)
