/*
 * One numbered segment's two scores and its status text.
 */
package com.tordario.match.scoring

data class ScoreSegment(
    val number: Int,
    val scoreA: Int,
    val scoreB: Int,
    val status: String
)
