/*
 * Holds a site's numeric id and optional display name for slot generation.
 */
package com.tordario.match.schedule

data class ScheduleSite(
    val siteId: Long,
    val siteName: String?
) {
    override fun toString(): String = "InitialScheduleSite(siteId=$siteId, siteName=$siteName)"
}
