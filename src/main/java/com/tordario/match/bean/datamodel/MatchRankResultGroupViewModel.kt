/*
 * An immutable group of rank results with its title and a knockout flag that defaults to false.
 */
package com.tordario.match.bean.datamodel

data class MatchRankResultGroupViewModel(
    val groupTitle: String,
    val items: List<MatchRankResultViewModel>,
    val isKnockout: Boolean = false
)
