/*
 * One recorded score change, with its before and after results.
 */
package com.tordario.match.scoring

data class ScoreRevision(
    val version: Long,
    val beforeResult: String,
    val afterResult: String,
    val reason: String,
    val operatorName: String?,
    val time: String
)
