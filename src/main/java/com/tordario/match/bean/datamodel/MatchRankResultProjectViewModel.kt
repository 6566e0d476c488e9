package com.tordario.match.bean.datamodel

/**
 * 每个项目的数据，包含项目名和该项目的所有分组
 */
data class MatchRankResultProjectViewModel(
    val projectName : String,
    val groups: List<MatchRankResultGroupViewModel>,
    val expanded: Boolean = true

)
