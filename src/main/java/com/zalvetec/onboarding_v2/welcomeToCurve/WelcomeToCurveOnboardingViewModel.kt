/*
 * Sends welcome-screen analytics events, each tagged with the prefix passed in at construction.
 */
package com.zalvetec.onboarding_v2.welcomeToCurve

import androidx.lifecycle.ViewModel
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.welcomeToCurve.WelcomeToCurveEvents

class WelcomeToCurveOnboardingViewModel(
    private val trackEvent: TrackCurveEventUseCase,
    private val analyticsPrefix: String
) : ViewModel() {

    /**
     * Sends the screen-view event once, when the view model is created, not on every
     * recomposition.
     */
    init {
        trackEvent(WelcomeToCurveEvents.screenView(analyticsPrefix))
    }

    fun letsGo() {
        trackEvent(WelcomeToCurveEvents.tapContinue(analyticsPrefix))
    }
}
