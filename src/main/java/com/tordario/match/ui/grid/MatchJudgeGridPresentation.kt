/*
 * These functions convert a MatchJudgeGridPlan into display values for one grid tile. create maps
 * the play status to a background colour and copies the title and team names, turning a missing
 * team into empty text. It splits member text into at most three names, builds the score line with
 * character ranges to enlarge, and flags winners. A null plan yields the shared empty instance.
 */
package com.tordario.match.ui.grid

import androidx.annotation.ColorRes
import com.tordario.match.R
import constants.EventStatusLabels

    data class MatchJudgeGridPresentation(
        @ColorRes val backgroundColorRes: Int,
        val projectTitle: String,
        val team1Name: String,
        val team1Members: List<String>,
        val team1Won: Boolean,
        val team2Name: String,
        val team2Members: List<String>,
        val scoreText: String,
        val bigScoreRanges: List<IntRange>,
        val team2Won: Boolean
    ) {
        companion object Factory {
            /**
             * The empty value uses the same colour as the fallback branch for unrecognised
             * statuses.
             */
            private val EMPTY = MatchJudgeGridPresentation(
                backgroundColorRes = R.color.judge_second_color,
                projectTitle = "",
                team1Name = "",
                team1Members = emptyList(),
                team1Won = false,
                team2Name = "",
                team2Members = emptyList(),
                scoreText = "",
                bigScoreRanges = emptyList(),
                team2Won = false
            )

            fun empty(): MatchJudgeGridPresentation = EMPTY

            fun create(plan: MatchJudgeGridPlan?): MatchJudgeGridPresentation {
                if (plan == null) return empty()
                val scoreLayout = scoreLayout(plan)

                return MatchJudgeGridPresentation(
                    backgroundColorRes = when (plan.playStatus) {
                        EventStatusLabels.READY -> R.color.judge_common_color
                        EventStatusLabels.PLAYING -> R.color.judge_first_color
                        else -> R.color.judge_second_color
                    },
                    projectTitle = plan.projectTitle,
                    team1Name = plan.team1?.teamName.orEmpty(),
                    team1Members = splitMembers(plan.team1?.membersText.orEmpty()),
                    team1Won = isWinner(plan, plan.team1),
                    team2Name = plan.team2?.teamName.orEmpty(),
                    team2Members = splitMembers(plan.team2?.membersText.orEmpty()),
                    scoreText = scoreLayout.text,
                    bigScoreRanges = scoreLayout.bigScoreRanges,
                    team2Won = isWinner(plan, plan.team2)
                )
            }
        }
    }

    /**
     * Names after the third are dropped without notice.
     */
    private const val MAX_MEMBERS = 3

    // Members are separated by line breaks or ASCII / full-width commas.
    private val SPLIT_PATTERN = Regex("[\\r\\n,，]+")

    /**
     * Example: "A, B\n\nC，D" splits into "A", " B", "C" and "D", is trimmed to A, B, C, D, and is
     * cut to A, B, C. Empty input splits into one blank piece, which the filter removes.
     */
    private fun splitMembers(text: String): List<String> {
        return text
            .split(SPLIT_PATTERN)
            .asSequence()
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .take(MAX_MEMBERS)
            .toList()
    }

    // The big-score ranges cover the parenthesised round counts at both ends of the text.
    private fun scoreLayout(plan: MatchJudgeGridPlan): MatchScoreText {
        // If either team is missing, both the text and the ranges are empty, so nothing is
        // enlarged.
        val team1 = plan.team1 ?: return MatchScoreText("", emptyList())
        val team2 = plan.team2 ?: return MatchScoreText("", emptyList())
        val left = "(${team1.winRoundSize})"
        val right = "(${team2.winRoundSize})"
        // Example: round sizes 2 and 1 and points 15 and 9 give "(2)15 : 9(1)", which is 12
        // characters long. The ranges are then 0..2 and 9..11.
        val text = "$left${team1.point} : ${team2.point}$right"
        return MatchScoreText(
            text = text,
            bigScoreRanges = listOf(
                0 until left.length,
                text.length - right.length until text.length
            )
        )
    }

    private fun isWinner(plan: MatchJudgeGridPlan, team: MatchJudgeGridTeam?): Boolean {
        // Without the null check, a missing team and a missing winner id would compare as equal
        // and show a win.
        return plan.winTeamId != null && team?.teamId == plan.winTeamId
    }
