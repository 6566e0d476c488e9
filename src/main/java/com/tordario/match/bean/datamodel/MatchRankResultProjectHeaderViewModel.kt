/*
 * A project's header row in the rank list, carrying its expanded state.
 */
package com.tordario.match.bean.datamodel

data class MatchRankResultProjectHeaderViewModel (
        val projectName: String,
        val expanded : Boolean // 是否展开结果列表
) : MatchRankResultRow
