/*
 * Keeps the editable list of sport projects for a bound request and assigns that list back to the
 * request's sportProject. The list always ends up holding at least one entry, a blank
 * CreateTeamBean when there is nothing else.
 */
package com.tordario.match.ui.fragment

import com.tordario.match.bean.request.MatchCreateEventRequest

class SportProjectHolder {

    val sportProjects = arrayListOf(MatchCreateEventRequest.CreateTeamBean())

    var request: MatchCreateEventRequest? = null
        private set

    fun bind(
        request: MatchCreateEventRequest?,
        projects: List<MatchCreateEventRequest.CreateTeamBean>?
    ) {
        this.request = request
        // When projects is null, the request's own list is used instead; when both are null, a
        // single blank project results.
        applySportProjects(projects ?: request?.sportProject)
    }

    fun bindRequest(request: MatchCreateEventRequest) {
        bind(request, request.sportProject?.toList())
    }

    private fun applySportProjects(projects: List<MatchCreateEventRequest.CreateTeamBean>?) {
        // Copy first, the given list may be sportProjects itself
        val copy = projects?.toList().orEmpty()
        sportProjects.clear()
        sportProjects.addAll(copy)
        if (sportProjects.isEmpty()) {
            sportProjects.add(MatchCreateEventRequest.CreateTeamBean())
        }
        request?.sportProject = sportProjects
    }

}
