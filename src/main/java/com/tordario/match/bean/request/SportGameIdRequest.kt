/*
 * Request body carrying only a required, non-null sport id.
 */
package com.tordario.match.bean.request

class SportGameIdRequest(val sportId: Long)
