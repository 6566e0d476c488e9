/*
 * Holds a stage's optional number, display text, plan type and next-exists flag.
 */
package com.tordario.match.bean.datamodel

class MatchJudgeStageItemViewModel(
        val stage: Int?,
        val stageTxt: String,
        val planType: String,
        val hasExistNext: Boolean
)
