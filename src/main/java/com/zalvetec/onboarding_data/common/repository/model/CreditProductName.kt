/*
 * Lists three named credit products plus an UNKNOWN entry.
 */
package com.zalvetec.onboarding_data.common.repository.model

enum class CreditProductName {
    CURVE_FLEX_EUR_LT_V1,
    CURVE_FLEX_UK_V1,
    CURVE_FLEX_FAAFS_GBP_V1,
    UNKNOWN
}
