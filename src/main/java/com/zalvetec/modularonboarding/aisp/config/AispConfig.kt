/*
 * Handles a back press in the AISP onboarding flow. It picks an analytics event from the step
 * about to be shown and tracks it with the mapped journey. It then tells the caller whether there
 * is no previous step.
 */
package com.zalvetec.modularonboarding.aisp.config

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.aisp.AispOnboardingEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.modularonboarding.core.common.config.FragmentManagerConfig
import com.zalvetec.modularonboarding.core.common.mapper.CreditTrackingJourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep

class AispConfig(
    private val journey: Journey,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
) : FragmentManagerConfig {
    override fun onBackPressed(onboardingState: OnboardingState): Boolean {
        // Only the consent and provider-selection steps have a back-tap event. Any other step logs
        // a warning and yields null, so nothing is tracked.
        val analyticsBackTap = when (onboardingState.next) {
            is OnboardingStep.OpenBankingAispConsent -> {
                AispOnboardingEvents.aispConsentBackTap
            }
            is OnboardingStep.OpenBankingSelectProvider -> {
                AispOnboardingEvents.selectProviderBackTap
            }
            else -> {
                LOG.w("AispConfig: no analytics event sent for " + onboardingState.next)
                null
            }
        }
        analyticsBackTap?.let {
            // The chosen event is a function of the credit analytics journey. It is called with
            // the mapped journey, and the result goes to the tracking use case.
            trackCurveEventUseCase(it(CreditTrackingJourneyMapper.toCreditAnalytics(journey)))
        }

        // The result does not depend on whether tracking happened. For example, previous null or
        // empty gives true, and one earlier step gives false.
        return onboardingState.previous.isNullOrEmpty()
    }
}
