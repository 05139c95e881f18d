/*
 * Turns screen intents into analytics tracking, a confirmation call and one-off UI events. The
 * loading flag is raised around the confirmation call. onAction is the single public entry, and it
 * routes each of three intents to a private handler that runs inside a uniflow action block. Next
 * raises loading, tracks the tap, confirms with the journey and step, maps the result to a
 * NextStep or CooperativeError event, then clears loading. Not-now tracks and sends Close, and
 * screen view only tracks.
 */
package com.zalvetec.modularonboarding.credit.credit_connect_open_banking.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFlexOnboardingEvents
import com.zalvetec.modularonboarding.core.common.mapper.CreditTrackingJourneyMapper
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.credit_connect_open_banking.model.ConfirmConnectOpenBankingResult
import com.zalvetec.modularonboarding.credit.credit_connect_open_banking.usecase.ConfirmConnectOpenBankingUseCase
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import io.uniflow.android.AndroidDataFlow

/**
 * The journey feeds both the analytics mapping and the confirmation call, while the step goes only
 * to the confirmation.
 */
internal class CreditConnectOpenBankingViewModel(
    private val journey: Journey,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val confirmConnectOpenBankingUseCase: ConfirmConnectOpenBankingUseCase,
    private val step: OnboardingStep<out Payload>,
) : AndroidDataFlow(defaultState = CreditConnectOpenBankingState()) {
    private fun onNext() {
        // Runs only while the current state is a CreditConnectOpenBankingState
        actionOn<CreditConnectOpenBankingState> { state ->

            setState(state.copy(isLoading = true))

            trackCurveEventUseCase(
                CreditFlexOnboardingEvents.openBankingIntroductionNextButtonTap(
                    CreditTrackingJourneyMapper.toCreditAnalytics(journey)
                )
            )

            // Success carries the next onboarding state, which is forwarded unchanged in the
            // NextStep event.
            when (val result =
                confirmConnectOpenBankingUseCase(journey, step)) {
                is ConfirmConnectOpenBankingResult.Success -> {
                    sendEvent(
                        data = CreditConnectOpenBankingEvent.NextStep(
                            onboardingState = result.next,
                        )
                    )
                }

                // Connectivity failures and server errors both become CooperativeError, differing
                // only in the string resource shown.
                ConfirmConnectOpenBankingResult.NoInternet -> {
                    sendEvent(
                        data = CreditConnectOpenBankingEvent.CooperativeError(
                            message = R.string.no_internet,
                        )
                    )
                }

                ConfirmConnectOpenBankingResult.ServerError -> {
                    sendEvent(
                        data = CreditConnectOpenBankingEvent.CooperativeError(
                            message = R.string.generic_error,
                        )
                    )

                }
            }
            // Loading is cleared from the snapshot taken at the start, after whichever event was
            // sent.
            setState(state.copy(isLoading = false))
        }
    }

    private fun onNotRightNow() {
        // Uses action rather than actionOn, so it runs whatever the current state is, and it
        // changes no state.
        action {
            trackCurveEventUseCase(
                CreditFlexOnboardingEvents.openBankingIntroductionNotNowButtonTap(
                    CreditTrackingJourneyMapper.toCreditAnalytics(journey)
                )
            )
            sendEvent(
                data = CreditConnectOpenBankingEvent.Close
            )
        }
    }

    private fun trackScreenView() {
        action {
            trackCurveEventUseCase(
                CreditFlexOnboardingEvents.openBankingIntroductionScreenView(
                    CreditTrackingJourneyMapper.toCreditAnalytics(journey)
                )
            )
        }
    }

    /**
     * The when is exhaustive over the intents, so any new intent needs a branch here.
     */
    fun onAction(intent: CreditConnectOpenBankingIntent) {
        when (intent) {
            CreditConnectOpenBankingIntent.TrackScreenView -> {
                trackScreenView()
            }

            CreditConnectOpenBankingIntent.NotRightNow -> {
                onNotRightNow()
            }

            CreditConnectOpenBankingIntent.Next -> {
                onNext()
            }
        }
    }
}
