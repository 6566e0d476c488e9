/*
 * Same shape as FansChangeEvent: a source, a hasAdd flag and a uid.
 */
package com.tordario.basic.bean.event

class FavorChangeEvent(source: String, val hasAdd: Boolean, val uid: Long) : FYEvent(source)
