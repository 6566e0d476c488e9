/*
 * Abstract event base; every subclass must supply a source string.
 */
package com.tordario.basic.bean.event

abstract class FYEvent(val source: String)
