/*
 * Declares the analytics calls that the micro charge intro screen reports.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.ui.intro

interface MicroChargeCardVerificationIntroTracker {
    fun trackGetVerificationCodeClick()
    fun trackNotNowClick()
    fun trackScreenView()
}

private const val SCHEMA_VERSION_1_0_1 = "1-0-1"
