/*
 * One realtime command: eventId and seq drive filtering, type and data drive dispatch.
 */
package com.tordario.basic.realtime

import com.google.gson.JsonElement

data class RealtimeEnvelope(
    val eventId: String?,
    val seq: Long,
    val type: String?,
    val timestamp: Long,
    val data: JsonElement?
)
