package com.zalvetec.curvepay.data.util

/**
 * Type of experience user selected for contactless payments
 *
 */

enum class ContactlessPaymentExperience  {
    /**
     * Ordinals follow declaration order, so reordering changes any ordinal-based value.
     */
    ONE_TAP_REQUIRES_SDK_INITIALIZED,
    ONE_TAP_ENABLED,
    TWO_TAP_ALWAYS,
    UNKNOWN
}
