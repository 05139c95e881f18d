/*
 * Drives the eligibility-approved screen: when its view is created, it calls the use case with the
 * journey and step given at construction, then turns each of the use case's three results into one
 * matching UIEvent. No UI state is set here, so the screen learns the outcome only through the
 * event sent.
 */
package com.zalvetec.onboarding_v2.us_user_eligibility_approved.ui

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.us_user_eligibility_approved.use_case.SetUsUserEligibilityApprovedResult
import com.zalvetec.onboarding_v2.us_user_eligibility_approved.use_case.SetUsUserEligibilityApprovedUseCase

import io.uniflow.android.AndroidDataFlow

internal class UsUserEligibilityApprovedViewModel(
    private val setUsUserEligibilityApprovedUseCase: SetUsUserEligibilityApprovedUseCase,
    private val journey: Journey,
    private val step: OnboardingStep<out Payload>,
) : AndroidDataFlow() {

    fun onViewCreated() {
        action {
            val result = setUsUserEligibilityApprovedUseCase(journey = journey, step = step)

            // Each result subtype maps to the event of the same name, and ServerError passes its
            // nullable fallback message through unchanged.
            when (result) {
                is SetUsUserEligibilityApprovedResult.Success -> sendEvent(
                    UsUserEligibilityApprovedEvent.Next(onboardingState = result.onboardingState)
                )

                is SetUsUserEligibilityApprovedResult.ServerError -> sendEvent(
                    UsUserEligibilityApprovedEvent.ServerError(fallbackMessage = result.fallbackMessage)
                )

                is SetUsUserEligibilityApprovedResult.NoInternet -> sendEvent(
                    UsUserEligibilityApprovedEvent.NoInternet
                )
            }
        }
    }
}
