/*
 * Screen name constants; FLOW_END is returned as the result for US journeys.
 */
package com.zalvetec.onboarding_v2.common

object OnboardingScreens {
    const val FLOW_END = "FLOW_END"
    const val PUSH_PROVISION = "PUSH_PROVISION"
    const val ADD_SUBSCRIPTION = "ADD_SUBSCRIPTION"
}
