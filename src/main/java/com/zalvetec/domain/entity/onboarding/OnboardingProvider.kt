/*
 * Lists the two onboarding providers; declaration order fixes each constant's ordinal.
 */
package com.zalvetec.domain.entity.onboarding

enum class OnboardingProvider {
    DIGITAL_FIRST,
    SAMSUNG
}
