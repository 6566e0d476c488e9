/*
 * Decides which match-creation step to show and whether to warn the user.
 */
package com.tordario.match.ui.activity

object StepPlanner {
    const val STEP_INITIAL = 0
    const val STEP_CONFIRM = 1
    const val MESSAGE = "赛事基础信息已失效，请返回上一步重新确认"

    fun planStep(requestedStep: Int, hasRuleRequest: Boolean): MatchCreateStepDecision {
        // A confirm request without rule data falls back to STEP_INITIAL and asks for the warning.
        if (requestedStep == STEP_CONFIRM && !hasRuleRequest) {
            return MatchCreateStepDecision(STEP_INITIAL, true)
        }
        return MatchCreateStepDecision(requestedStep, false)
    }
}
