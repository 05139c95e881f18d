/*
 * Bundle argument keys; OnboardingStepFragment reads JOURNEY_TYPE and STEP from its arguments.
 */
package com.zalvetec.modularonboarding.core.common.utils

internal object CommonConstants {
    const val JOURNEY_TYPE = "JOURNEY_TYPE"
    const val VERIFY_FUNDING_CARD_ID = "VERIFY_FUNDING_CARD_ID"
    const val STEP = "STEP"
}
