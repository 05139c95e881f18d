/*
 * Drives the KYB failed screen: it starts in the Loaded state, records a screen view on creation,
 * and turns the user's two choices into analytics calls plus one-off UI events. Continuing as a
 * customer calls the injected use case with the journey and the onboarding step, then maps each of
 * the three results to a matching event.
 */
package com.zalvetec.onboarding_v2.kyb_failed

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.kyb_failed.ui.KYBFailedEvent
import com.zalvetec.onboarding_v2.kyb_failed.ui.KYBFailedState
import com.zalvetec.onboarding_v2.kyb_failed.use_case.ContinueAsCustomer
import com.zalvetec.onboarding_v2.kyb_failed.use_case.ContinueAsCustomerResult

import io.uniflow.android.AndroidDataFlow

class KYBFailedViewModel(
    private val continueAsCustomerUseCase: ContinueAsCustomer,
    private val tracker: KYBFailedTracker,
    private val step: OnboardingStep.KYBFailed,
) : AndroidDataFlow(KYBFailedState.Loaded) {

    init {
        tracker.trackScreenView()
        // Re-publishes the current state, which is Loaded at construction, so observers receive
        // it.
        action {
            setState(state)
        }
    }

    fun contactSupport() {
        // actionOn runs the block only while the current state is Loaded.
        actionDispatcher.actionOn(KYBFailedState.Loaded::class) {
            tracker.trackContactSupportSelected()
            sendEvent(KYBFailedEvent.OnContactSupportSelected)
        }
    }

    fun continueAsCustomer(journey: Journey) {
        actionDispatcher.actionOn(KYBFailedState.Loaded::class) {
            // Tracked before the use case runs, so each tap is logged whatever the result.
            tracker.trackContinueAsCustomerSelected()
            when (
                val response = continueAsCustomerUseCase(
                    journey = journey,
                    step = step,
                )
            ) {
                is ContinueAsCustomerResult.Success -> {
                    sendEvent(KYBFailedEvent.Next(response.onboardingState))
                }

                ContinueAsCustomerResult.NoInternet -> {
                    sendEvent(KYBFailedEvent.OnContinueWithCustomerNoInternet)
                }

                is ContinueAsCustomerResult.ServerError -> {
                    sendEvent(KYBFailedEvent.OnContinueWithCustomerServerError(response.fallbackMessage))
                }
            }
        }
    }
}
