/*
 * Stateless checks that return the first failing rule's user-facing message, or null when the
 * input passes. The when branches are tested in order, so each call yields at most one message.
 */
package com.tordario.match.ui

object FormValidator {

    /**
     * If the first 10 characters of original equal day, the whole original is kept, including any
     * text after those 10 characters; otherwise day replaces it.
     */
    fun resolveDate(original: String, day: String): String {
        return if (original.take(10) != day) day else original
    }

    fun validateAge(value: String): String? {
        // Blank input passes as optional; only non-blank text that does not parse as an Int fails.
        if (value.isNotBlank() && value.toIntOrNull() == null) return "年龄必须是有效整数"
        return null
    }

    fun validateMatchForm(
        name: String,
        iconUrl: String,
        phones: List<String>,
        poiName: String,
        registrationStart: String,
        registrationEnd: String,
        sportStart: String,
        sportEnd: String,
    ): String? = when {
        name.isBlank() -> "请输入赛事名称"
        iconUrl.isBlank() -> "请上传赛事图标"
        // Checks length only: every phone must be exactly 11 characters, and the digits themselves
        // are not checked.
        phones.isEmpty() || phones.any { it.length != 11 } -> "请输入正确的 11 位手机号码"
        poiName.isBlank() -> "请选择赛事地点"
        registrationStart.isBlank() || registrationEnd.isBlank() ||
            sportStart.isBlank() || sportEnd.isBlank() -> "请完整选择报名和开赛时间"
        else -> null
    }

    fun validateProject(
        projectName: String,
        limitTeam: Int,
        limitMale: Int,
        limitFemale: Int,
        ageMin: Int?,
        ageMax: Int?,
    ): String? = when {
        projectName.isBlank() -> "请输入项目名称"
        limitTeam <= 0 -> "报名队伍上限必须大于 0"
        limitMale < 0 || limitFemale < 0 -> "男女主力人数不能小于 0"
        // For example, 0 male and 0 female passes the previous check but fails here.
        limitMale + limitFemale <= 0 -> "至少设置 1 名主力队员"
        // && binds tighter than ||, so each bound is checked on its own, and a null bound is
        // skipped.
        ageMin != null && ageMin < 0 || ageMax != null && ageMax < 0 -> "年龄不能小于 0"
        ageMin != null && ageMax != null && ageMin > ageMax -> "年龄下限不能大于年龄上限"
        else -> null
    }
}
