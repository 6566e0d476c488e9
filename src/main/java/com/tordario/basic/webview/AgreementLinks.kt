/*
 * Holds the two agreement page addresses and maps an address back to its localized page title. The
 * lookup is an exact string match, so any other, altered or null address yields an empty title.
 */
package com.tordario.basic.webview

import com.tordario.basic.util.ResUtils
import com.tordario.resources.R

/**
 * 应用协议链接集中管理。
 */
object AgreementLinks {
    private const val USER_AGREEMENT_URL = "https://sport.example/doc/user_agreement.html"
    private const val PRIVACY_POLICY_URL = "https://sport.example/doc/privacy_policy.html"

    fun getUserAgreementUrl(): String = USER_AGREEMENT_URL

    fun getPrivacyPolicyUrl(): String = PRIVACY_POLICY_URL

    fun getTitleForUrl(url: String?): String {
        return when (url) {
            USER_AGREEMENT_URL -> ResUtils.getString(R.string.basic_user_agreement)
            PRIVACY_POLICY_URL -> ResUtils.getString(R.string.basic_privacy_policy)
            else -> ""
        }
    }
}
