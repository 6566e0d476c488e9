/*
 * A mutable holder for one project's teams and group size settings, with an expansion flag that
 * starts as true.
 */
package com.tordario.match.bean.datamodel

class MatchGroupBuildViewModel {
    var projectId: Long = 0
    var projectName: String? = null
    var teams: ArrayList<MatchGroupBuildTeamViewModel> = ArrayList<MatchGroupBuildTeamViewModel>()
    var groupSize: Int = 0
    var groupOutSize: Int = 0

    var isExpanded: Boolean = true;
}
