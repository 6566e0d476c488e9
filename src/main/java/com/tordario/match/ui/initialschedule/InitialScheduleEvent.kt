package com.tordario.match.ui.initialschedule

/**
 * One-shot event of the initial schedule flow.
 */
sealed class InitialScheduleEvent {
    /**
     * Selection succeeded for [matchId].
     */
    data class Selected(val matchId: String) : InitialScheduleEvent()

    /** The sheet was dismissed. */
    object Dismissed : InitialScheduleEvent()

    /** The user cancelled the form. */
    object Cancelled : InitialScheduleEvent()

    /**
     * Selection was rejected because of [memberNames], with the accompanying [message].
     */
    data class Rejected(val memberNames: List<String>, val message: String) : InitialScheduleEvent()

    /**
     * Request to edit the team of [side] for [matchId], with the available [options].
     */
    data class EditRequested(
        val matchId: String,
        val side: TeamColor,
        val options: List<InitialScheduleTeamOption>,
    ) : InitialScheduleEvent()
}
