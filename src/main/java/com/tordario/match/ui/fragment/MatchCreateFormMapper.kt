/*
 * Converts between a MatchCreateEventRequest and the create form. toPresentation reads the
 * request, along with the current screen selection and the saved rule file name, into a
 * MatchCreateFormPresentation, turning blank strings into null or defaults. applyToRequest writes
 * the edited name and phones back into the same mutable request. Both directions keep at most
 * three phones.
 */
package com.tordario.match.ui.fragment

import com.tordario.match.bean.request.MatchCreateEventRequest

internal object MatchCreateFormMapper {

    fun toPresentation(
        request: MatchCreateEventRequest,
        selectedSportCode: String?,
        savedRuleFileName: String?,
        hasLocalRuleUri: Boolean
    ): MatchCreateFormPresentation {
        // A blank URL becomes null, and that null sets ruleFileName to empty and turns off
        // showRuleFile and canPreviewRule below.
        val ruleFileUrl = request.rulesFileUrl?.trim()?.ifEmpty { null }
        return MatchCreateFormPresentation(
            eventName = request.sportName.orEmpty(),
            iconUrl = request.iconUrl?.trim()?.ifEmpty { null },
            phones = request.phones.take(3).map { it.trim() }.filter { it.isNotEmpty() },
            registrationPeriod = formatPeriod(
                request.registrationStart,
                request.registrationEnd
            ),
            sportPeriod = formatPeriod(
                request.sportStart,
                request.sportEnd
            ),
            locationName = request.poiName?.takeIf { it.isNotBlank() },
            ruleFileUrl = ruleFileUrl,
            ruleFileName = if (ruleFileUrl == null) {
                ""
            } else {
                // Prefer the saved name, then the PDF file name from the URL path, then a default name
                savedRuleFileName
                    ?.trim()
                    ?.takeIf { it.isNotEmpty() }
                    ?: ruleFileUrl.substringBefore('?')
                        .substringBefore('#')
                        .substringAfterLast('/')
                        .takeIf { it.endsWith(".pdf", ignoreCase = true) }
                    ?: DEFAULT_RULE_FILE_NAME
            },
            showRuleFile = ruleFileUrl != null,
            canPreviewRule = ruleFileUrl != null && hasLocalRuleUri,
            selectedSportCode = selectedSportCode?.trim()?.ifEmpty { null }
                ?: request.sportCode?.trim()?.ifEmpty { null }
        )
    }

    fun applyToRequest(
        request: MatchCreateEventRequest,
        eventName: String,
        phones: List<String>
    ) {
        request.sportName = eventName.trim()
        // The list is cleared and refilled in place, so the request keeps the same list object.
        request.phones.clear()
        request.phones.addAll(
            phones.map { it.trim() }
                .filter { it.isNotEmpty() }
                .take(3)
        )
    }

    fun clearRulesFileUrl(request: MatchCreateEventRequest) {
        request.rulesFileUrl = null
    }

    fun getUploadingMessage(isUploading: Boolean): String? {
        return if (isUploading) "赛事规程正在上传，请稍候" else null
    }

    /**
     * Both ends must be non-blank: ("a", "b") gives "a 至 b", while ("a", null) gives null.
     */
    private fun formatPeriod(start: String?, end: String?): String? {
        return if (!start.isNullOrBlank() && !end.isNullOrBlank()) {
            "$start 至 $end"
        } else {
            null
        }
    }

    private const val DEFAULT_RULE_FILE_NAME = "已上传赛事规程.pdf"
}
