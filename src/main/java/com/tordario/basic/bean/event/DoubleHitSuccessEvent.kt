package com.tordario.basic.bean.event

/**
 * 双向喜欢速配成功
 */
class DoubleHitSuccessEvent(source: String) : FYEvent(source)
