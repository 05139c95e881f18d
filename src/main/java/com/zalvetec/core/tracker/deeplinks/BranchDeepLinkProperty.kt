/*
 * Enumerates Branch deep-link parameter keys, each constant carrying the key string read from link
 * data.
 */
package com.zalvetec.core.tracker.deeplinks

enum class BranchDeepLinkProperty(val key: String) {
    BRANCH_IO_PROMO_CODE("promo_code"),
    BRANCH_REFERRAL_CODE("referral_code"),
    BRANCH_US_GATEWAY_CODE("gateway_code"),
    /**
     * The ${'$'} escape yields a literal dollar sign, so the key is "$deeplink_path" rather than a
     * string template.
     */
    DEEPLINK_PATH("${'$'}deeplink_path"),
    BRANCH_THIRD_PARTY_APP_NAME("tpp_name"),
    BRANCH_THIRD_PARTY_APP_SESSION_SECRET("session_secret")
}
