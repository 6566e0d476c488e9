/*
 * Derives permitted edit actions from four flags. Basic-info editing and project management
 * exclude each other through editProjects, and a running save or logo upload blocks every action.
 */
package com.tordario.match.ui

internal data class MatchGameEditUiState(
    val editProjects: Boolean,
    val editable: Boolean,
    val saving: Boolean,
    val logoUploading: Boolean = false,
) {
    // 可编辑且没有正在进行的保存或图标上传
    val interactive: Boolean = editable && !saving && !logoUploading

    val canEditBasicInfo: Boolean
        get() = editable && !editProjects && !saving && !logoUploading

    val canManageProjects: Boolean
        get() = editable && editProjects && !saving && !logoUploading

    /**
     * Ignores editable and editProjects, so only an in-progress save or upload blocks it.
     */
    val canSubmit: Boolean
        get() = !saving && !logoUploading
}
