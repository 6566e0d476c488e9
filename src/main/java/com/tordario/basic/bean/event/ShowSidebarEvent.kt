package com.tordario.basic.bean.event

/**
 * 打开悬浮侧边栏
 */
class ShowSidebarEvent
