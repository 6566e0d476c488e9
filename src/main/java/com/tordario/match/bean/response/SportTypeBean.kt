/*
 * A sport type read by Gson, where every field is optional and defaults to null; the class also
 * answers whether the sport lists a given capability.
 */
package com.tordario.match.bean.response

import com.google.gson.annotations.SerializedName

data class SportTypeBean(
    @SerializedName("sportCode")
    val sportCode: String? = null,
    @SerializedName("sportName")
    val sportName: String? = null,
    @SerializedName("sportIconUrl")
    val sportIconUrl: String? = null,
    @SerializedName("sort")
    val sort: Int? = null,
    @SerializedName("capabilities")
    val capabilities: List<String>? = null
) {
    /**
     * Returns false when capabilities is null or lacks that exact string, so a sport with no
     * capabilities list supports nothing.
     */
    fun supports(capability: String): Boolean {
        return capabilities?.contains(capability) == true
    }
}
