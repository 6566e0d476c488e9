/*
 * Pairs a rank result index with its display name.
 */
package com.tordario.match.bean.datamodel

class MatchRankResultIndexViewModel(
        val index: Int,
        val name: String
)
