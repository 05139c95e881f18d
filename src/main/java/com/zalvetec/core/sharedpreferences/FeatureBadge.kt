/*
 * Each constant's name serves as a preference key for a badge flag.
 */
package com.zalvetec.core.sharedpreferences

enum class FeatureBadge {
    SHARE_CURVE_AND_GET,
    BANNER_REFERRAL,
    BANNER_UPGRADE,

    WALLET_CURVE_PAY_BANNER,

    CURVE_PAY_PROMPT;
}
