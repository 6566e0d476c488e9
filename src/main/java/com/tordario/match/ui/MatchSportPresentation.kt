/*
 * Holds a resolved sport name and an optional icon URL. create picks each of them from a preferred
 * value and a fallback value.
 */
package com.tordario.match.ui

/**
 * 赛事运动领域字段到可展示文本/图标的统一转换。
 *
 * 规则：
 * 1) 名称字段转换时过滤空白。
 * 2) 空图标返回 null，供 UI 决定占位图。
 */
data class MatchSportPresentation(
    val name: String,
    val iconUrl: String?,
) {
    val displayName: String get() = name
    val iconUrlOrNull: String? get() = iconUrl

    companion object {
        fun create(
            preferredName: String?,
            legacyName: String?,
            sportIconUrl: String?,
            eventIconUrl: String?,
        ): MatchSportPresentation {
            // If both names are blank, name becomes an empty string; icon stays null. For example,
            // create(" ", "A", null, "u") gives name "A" and icon "u".
            return MatchSportPresentation(
                name = firstNonBlank(
                    preferredName,
                    legacyName,
                ).orEmpty(),
                iconUrl = firstNonBlank(
                    sportIconUrl,
                    eventIconUrl,
                ),
            )
        }
    }
}
