/*
 * Holds the step to show and whether to warn that the request is missing.
 */
package com.tordario.match.ui.activity

data class MatchCreateStepDecision(
    val step: Int,
    val shouldNotifyMissingRequest: Boolean
)
