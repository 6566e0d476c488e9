/*
 * Holds the values toPresentation derives for the form; nullable fields are null when the
 * request's value was blank or missing.
 */
package com.tordario.match.ui.fragment

internal data class MatchCreateFormPresentation(
    val eventName: String,
    val iconUrl: String?,
    val phones: List<String>,
    val registrationPeriod: String?,
    val sportPeriod: String?,
    val locationName: String?,
    val ruleFileUrl: String?,
    val ruleFileName: String,
    val showRuleFile: Boolean,
    val canPreviewRule: Boolean,
    val selectedSportCode: String?
)
