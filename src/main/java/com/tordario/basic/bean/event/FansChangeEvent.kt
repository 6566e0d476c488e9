/*
 * FYEvent subclass carrying a uid and a hasAdd flag beside its source.
 */
package com.tordario.basic.bean.event

class FansChangeEvent(source: String, val hasAdd: Boolean, val uid: Long) : FYEvent(source)
