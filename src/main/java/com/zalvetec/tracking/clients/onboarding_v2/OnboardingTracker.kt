/*
 * Declares the two personal details tracking calls, neither taking arguments.
 */
package com.zalvetec.tracking.clients.onboarding_v2

interface OnboardingTracker {
    fun trackPersonalDetailsScreenView()
    fun trackPersonalDetailsCtaClicked()
}
