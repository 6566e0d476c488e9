/*
 * Bundles a site's id and name with its time strings and its string-keyed plan items.
 */
package com.tordario.match.bean.datamodel

class MatchJudgeSitePlanViewModel(
        val siteId: Int,
        val siteName: String,
        val times: ArrayList<String>,
        val plans:  Map<String, MatchJudgeSitePlanItemViewModel>
)
