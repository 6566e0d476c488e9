/*
 * Event that carries coordinates, and its constructor takes longitude before latitude.
 */
package com.tordario.post.bean.event

import com.tordario.basic.bean.event.FYEvent

class PostGetLocationEvent(source: String, val longitude: Double, val latitude: Double) : FYEvent(source)
