/*
 * Data class with a judge name and a list of venue plans, both nullable.
 */
package com.tordario.match.bean.response

data class MyJudgePlansResponse(
    val judgeName: String?,
    val plans: List<VenueListResponse>?,
)
