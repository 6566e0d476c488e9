/*
 * Builds CDN URLs for the level icons from a base host chosen by environment.
 */
package com.tordario.basic.constant

import com.tordario.basic.net.ServerConfig

object CdnUrls {
    /**
     * Evaluated once, when CdnUrls is first accessed, so later changes to isTestEnvironment do not
     * affect it; it must stay above the icon URLs, which read it during the same top-to-bottom
     * initialization.
     */
    val baseUrl: String =
        if (ServerConfig.isTestEnvironment) "https://assets-staging.example" else "https://assets.example"

    // 星力等级图标
    val wealthLevelIconUrl: String = "$baseUrl/app_desc/user_icon_wealth_level.webp"

    // 魅力等级图标
    val charmLevelIconUrl: String = "$baseUrl/app_desc/user_icon_charm_level.webp"
}
