/*
 * A rank result row holding a group title and a knockout flag that defaults to false.
 */
package com.tordario.match.bean.datamodel

data class MatchRankResultGroupHeaderViewModel(
    val groupTitle: String,
    val isKnockout: Boolean = false
) : MatchRankResultRow
