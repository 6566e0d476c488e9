/*
 * Supplies ready-made event projects with male and female player limits. findPresets returns the
 * fixed five-entry list only when the sport is recognised as badminton, and otherwise returns an
 * empty list. applyTo copies one chosen preset's name and limits onto a CreateTeamBean.
 */
package com.tordario.match.ui.fragment

import com.tordario.match.bean.request.MatchCreateEventRequest
import java.util.Locale

internal data class MatchProjectPreset(
    val projectName: String,
    val maleCount: Int,
    val femaleCount: Int
) {
    fun applyTo(project: MatchCreateEventRequest.CreateTeamBean) {
        project.projectName = projectName
        project.limitMale = maleCount
        project.limitFemale = femaleCount
    }

    companion object {

        fun findPresets(
            sportCode: String?,
            sportType: String?
        ): List<MatchProjectPreset> {
            // For example, " badminton " becomes "BADMINTON", and null becomes "". Using
            // Locale.ROOT keeps the upper-casing independent of the device locale.
            val normalizedSportCode = sportCode
                ?.trim()
                ?.uppercase(Locale.ROOT)
                .orEmpty()
            // sportType is consulted only when no code is given, so any other non-empty code
            // returns no presets even if the type text matches.
            val isBadminton = normalizedSportCode == "BADMINTON" ||
                    (normalizedSportCode.isEmpty() && sportType?.trim() == "羽毛球")
            return if (isBadminton) PRESETS else emptyList()
        }

        private val PRESETS = listOf(
            MatchProjectPreset("男单", 1, 0),
            MatchProjectPreset("女单", 0, 1),
            MatchProjectPreset("男双", 2, 0),
            MatchProjectPreset("女双", 0, 2),
            MatchProjectPreset("混双", 1, 1)
        )
    }
}
