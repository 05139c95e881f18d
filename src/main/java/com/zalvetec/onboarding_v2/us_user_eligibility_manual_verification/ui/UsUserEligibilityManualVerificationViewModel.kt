/*
 * Keeps no UI state; its only job is to send the manual KYC screen event through the injected
 * tracker when the fragment asks.
 */
package com.zalvetec.onboarding_v2.us_user_eligibility_manual_verification.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.onboarding.UsOnboardingEvents
import io.uniflow.android.AndroidDataFlow

class UsUserEligibilityManualVerificationViewModel(
    private val tracker: TrackCurveEventUseCase
) : AndroidDataFlow() {
    fun onViewCreated() {
        tracker(UsOnboardingEvents.manualKycScreen)
    }
}
