/*
 * Extension functions adapt three response types to MatchSportPresentation, and each one chooses
 * which of its fields act as the preferred and fallback name and icon. firstNonBlank does the
 * trimming and blank checks for every pair.
 */
package com.tordario.match.ui

import com.tordario.match.bean.response.DetailInfoBean
import com.tordario.match.bean.response.MatchMyGameListResponse
import com.tordario.match.bean.response.SportInfoBean

/*
 * 将赛事运动相关 API 模型统一映射为可展示文本和头像图标。
 *
 * 约定：
 * 1) 显示文本优先取服务优先字段，兜底到赛事级字段。
 * 2) 头像优先取明确指定的头像字段，若无则兜底到通用图标。
 */

fun DetailInfoBean.fromDetailInfo(): MatchSportPresentation {
    return MatchSportPresentation.create(
        preferredName = sportName,
        legacyName = sportTypex,
        sportIconUrl = sportIconUrl,
        eventIconUrl = iconUrl,
    )
}

fun SportInfoBean.fromSportInfo(): MatchSportPresentation {
    return MatchSportPresentation.create(
        preferredName = sportName,
        legacyName = sportType,
        sportIconUrl = sportIconUrl,
        eventIconUrl = iconUrl,
    )
}

/**
 * This response takes its name from sportTypeName and its fallback icon from sportIcon, instead of
 * sportName and iconUrl.
 */
fun MatchMyGameListResponse.fromMyGameList(): MatchSportPresentation {
    return MatchSportPresentation.create(
        preferredName = sportTypeName,
        legacyName = sportType,
        sportIconUrl = sportIconUrl,
        eventIconUrl = sportIcon,
    )
}

/**
 * The result is either the URL String or the resource id Int, so callers must handle both types.
 */
fun MatchSportPresentation.iconOrDefault(defaultIconRes: Int): Any {
    return iconUrlOrNull ?: defaultIconRes
}

internal fun firstNonBlank(
    preferred: String?,
    fallback: String?,
): String? {
    // Returns trimmed text, so a preferred value of " A " yields "A". A whitespace-only preferred
    // value falls through to the fallback, and the result is null when both are blank.
    val preferredClean = preferred?.trim().orEmpty()
    if (preferredClean.isNotEmpty()) return preferredClean
    val fallbackClean = fallback?.trim().orEmpty()
    return fallbackClean.takeIf { it.isNotEmpty() }
}
