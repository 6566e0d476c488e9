/*
 * Request body for family data search; dates and uid may stay null, page starts at 0, size at 10.
 */
package com.tordario.message.bean.request

class FamilySearchDataRequest {
    var startDate: String? = null
    var endDate: String? = null
    var uid: Long? = null
    var page: Int = 0
    var size = 10
}
