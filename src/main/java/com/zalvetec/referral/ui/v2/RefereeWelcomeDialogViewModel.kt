/*
 * Forwards the welcome dialog's three moments (shown, continue tapped and terms tapped) to the
 * analytics use case, sending one fixed referral event for each and keeping no state.
 */
package com.zalvetec.referral.ui.v2

import androidx.lifecycle.ViewModel
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.referral.ReferralEvents

class RefereeWelcomeDialogViewModel(
    private val trackEvent: TrackCurveEventUseCase,
) : ViewModel() {

    fun trackRefereeWelcomeDialogShown() {
        trackEvent(ReferralEvents.onboardingWelcomeOffer)
    }

    fun trackRefereeWelcomeDialogContinueButtonTapped() {
        trackEvent(ReferralEvents.onboardingWelcomeOfferContinueBtn)
    }

    fun trackRefereeWelcomeDialogTermsButtonTapped() {
        trackEvent(ReferralEvents.onboardingWelcomeOfferTermsBtn)
    }
}
