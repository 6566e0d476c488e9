/*
 * Holds the creatable sport catalog and the current choice: updateCatalog filters, orders and
 * selects, selectSport changes the choice, and fillRequest copies it into a create request. A
 * remembered sport code outlives clear and catalog reloads, so that sport is selected again once
 * it reappears. sportCode falls back to the remembered code while nothing is selected.
 */
package com.tordario.match.ui

import com.tordario.match.bean.request.MatchCreateEventRequest
import com.tordario.match.bean.response.SportTypeBean

/**
 * 运动类别选择：管理目录内的筛选、排序与默认选中，并校验可创建项。
 */
internal class SportTypeSelector(
    restoredSportCode: String? = null,
) {

    private var sports: List<SportTypeBean> = emptyList()
    private var selectedSport: SportTypeBean? = null
    /**
     * Blank codes become null, so there is no preferred code.
     */
    private var restoredSportCode: String? = restoredSportCode?.trim()?.takeIf { it.isNotEmpty() }

    val hasSports: Boolean
        get() = sports.isNotEmpty()

    val isCreateSupported: Boolean
        get() = selectedSport?.let { isCreatable(it) } == true

    val displayName: String
        get() = selectedSport?.sportName?.trim().orEmpty().ifEmpty { PLACEHOLDER_NAME }

    val selected: SportTypeBean?
        get() = selectedSport

    val sportCode: String?
        get() = selectedSport?.sportCode?.trim()?.takeIf { it.isNotEmpty() }
            ?: restoredSportCode

    fun clear() {
        // The remembered code is kept, so the next catalog can select it again.
        sports = emptyList()
        selectedSport = null
    }

    fun selectSport(sportCode: String?): Boolean {
        val normalized = sportCode?.trim().orEmpty()
        if (normalized.isEmpty()) return false
        // Only sports in the current filtered catalog can be chosen; a miss leaves the selection
        // unchanged.
        val selected = sports.firstOrNull { it.sportCode?.trim() == normalized } ?: return false
        selectedSport = selected
        restoredSportCode = normalized
        return true
    }

    /**
     * 给定接口返回的 [catalog]，经目录筛选后落入候选集合，优先选中与记录的运动编码一致的项，否则取首项。
     * 返回筛选后的项（已按 sort 升序）。
     */
    fun updateCatalog(catalog: List<SportTypeBean>): List<SportTypeBean> {
        sports = filterAndSortCreatable(catalog)
        val preferredCode = restoredSportCode
        selectedSport = preferredCode
            ?.let { code -> sports.firstOrNull { it.sportCode?.trim() == code } }
            ?: sports.firstOrNull()
        // Whichever item got selected becomes the remembered code; an empty catalog keeps the old
        // one.
        selectedSport?.sportCode?.trim()?.takeIf { it.isNotEmpty() }?.let { restoredSportCode = it }
        return sports
    }

    fun fillRequest(request: MatchCreateEventRequest): Boolean {
        val selected = selectedSport
        if (selected == null || !isCreatable(selected)) return false
        request.sportCode = selected.sportCode?.trim()
        request.sportType = selected.sportName?.trim().orEmpty()
        return true
    }

    companion object {
        private const val ACTION_CREATE = "CREATE"
        private const val PLACEHOLDER_NAME = "请选择运动类别"

        private fun isCreatable(sport: SportTypeBean): Boolean =
            sport.supports(ACTION_CREATE) &&
                !sport.sportCode.isNullOrBlank() &&
                !sport.sportName.isNullOrBlank()

        fun filterAndSortCreatable(catalog: List<SportTypeBean>): List<SportTypeBean> = catalog
            .withIndex()
            .filter { isCreatable(it.value) }
            .sortedWith(compareBy({ it.value.sort ?: Int.MAX_VALUE }, { it.index }))
            .map { it.value }
    }
}
