/*
 * Collects constant key strings for URL settings, language, server time, user info and token,
 * teenager timing, animation MD5, device id and location. Code that writes and reads an entry must
 * use the same constant, so editing a value breaks lookups of anything saved under the old string.
 */
package com.tordario.basic.constant

object PreferenceKeys {

    //各种地址的内容URL
    const val urlType: String = "url_type"
    const val urlPersonalNode: String = "url_personal_node"
    const val urlPersonalHybrid: String = "url_personal_hybrid"

    const val sportLanguage: String = "sport_language"
    const val appServerTime: String = "appServerTime"
    const val userInfo: String = "user_info"
    const val userToken: String = "user_token"
    const val showTeenagerTime: String = "show_teenager_time"
    const val animMd5: String = "anim_md5"
    const val deviceId: String = "device_id"
    const val locationsLonKey: String = "locations_lon_key"
    const val locationsLatKey: String = "locations_lat_key"
}
