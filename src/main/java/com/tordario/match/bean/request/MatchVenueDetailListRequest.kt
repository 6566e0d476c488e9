/*
 * Optional site, match and team ids used to filter the venue detail list.
 */
package com.tordario.match.bean.request

class MatchVenueDetailListRequest {

    /**
     * 场地id
     */
    var siteId: Long? = null

    /**
     * 赛事id
     */
    var sportId: Long? = null

    /**
     * 队伍id
     */
    var teamId: Long? = null

}
