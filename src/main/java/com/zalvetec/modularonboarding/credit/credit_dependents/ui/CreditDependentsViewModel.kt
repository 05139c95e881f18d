/*
 * Drives a screen that collects how many dependents a credit applicant has and how many of them
 * live with the applicant, built on uniflow's AndroidDataFlow. The view passes each
 * CreditDependentsIntent to onAction, which sends it to a private handler. Most handlers run
 * inside action blocks that set CreditDependentsState or emit CreditDependentsEvent. Load fills
 * the form from the get use case, edits update the two counts, and Submit sends them through the
 * confirm use case. Network and server failures from either use case become an ObstructiveError
 * whose retry button re-sends the intent that failed.
 */
package com.zalvetec.modularonboarding.credit.credit_dependents.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFlexOnboardingEvents
import com.zalvetec.modularonboarding.core.common.mapper.CreditTrackingJourneyMapper
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.credit_dependents.model.ConfirmCreditDependentsResult
import com.zalvetec.modularonboarding.credit.credit_dependents.model.GetCreditDependentsResult
import com.zalvetec.modularonboarding.credit.credit_dependents.usecase.ConfirmCreditDependentsUseCase
import com.zalvetec.modularonboarding.credit.credit_dependents.usecase.GetCreditDependentsUseCase
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import io.uniflow.android.AndroidDataFlow

/**
 * journey and step are passed to both use cases, and journey is also mapped into the analytics
 * payload of both tracked events.
 */
class CreditDependentsViewModel(
    private val journey: Journey,
    private val getCreditDependentsUseCase: GetCreditDependentsUseCase,
    private val confirmCreditDependentsUseCase: ConfirmCreditDependentsUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val step: OnboardingStep<out Payload>
) : AndroidDataFlow() {

    private fun load() = action {
        // Loading builds a fresh state rather than copying, so running Load again through retry
        // drops any counts the user had already typed.
        setState(CreditDependentsState(isLoading = true))
        when (val result = getCreditDependentsUseCase(journey, step)) {
            // Each error event carries a title, a body and two label-to-intent pairs; retry sends
            // Load again and the other button sends GoBack.
            GetCreditDependentsResult.NoInternet -> {
                sendEvent(
                    CreditDependentsEvent.ObstructiveError(
                        R.string.no_internet,
                        R.string.no_internet_body,
                        R.string.retry to CreditDependentsIntent.Load,
                        R.string.error_cta_go_back to CreditDependentsIntent.GoBack
                    )
                )
                // The loading flag is cleared after the event is sent, so the screen stops loading
                // while the error is shown.
                setState(CreditDependentsState(isLoading = false))
            }
            GetCreditDependentsResult.ServerError -> {
                sendEvent(
                    CreditDependentsEvent.ObstructiveError(
                        R.string.generic_error_title,
                        R.string.generic_error,
                        R.string.retry to CreditDependentsIntent.Load,
                        R.string.error_cta_go_back to CreditDependentsIntent.GoBack
                    )
                )
                setState(CreditDependentsState(isLoading = false))
            }
            is GetCreditDependentsResult.Success ->
                setState(
                    CreditDependentsState(
                        isLoading = false,
                        numberOfDependents = result.numberOfDependents,
                        numberOfDependentsLivingWithYou = result.numberOfDependentsLivingWithYou
                    )
                )
        }
    }

    private fun onBackPressed() = action {
        sendEvent(CreditDependentsEvent.GoBack)
    }

    private fun onNumberOfDependentsChanged(intent: CreditDependentsIntent.OnNumberOfDependentsChanged) =
        action {
            // Input is ignored until state is a CreditDependentsState, which happens once Load has
            // run.
            val currentState = state

            // Text that is not a whole number becomes null: "3" gives 3, while "" or "3a" gives
            // null, so clearing the field stores null.
            val number = intent.value.toIntOrNull()

            if (currentState is CreditDependentsState) {
                // The state is only set when the parsed value differs, so an identical state is
                // never pushed.
                if (currentState.numberOfDependents != number) {
                    setState(currentState.copy(numberOfDependents = number))
                }
            }
        }

    private fun onNumberOfDependentsLivingWithYouChanged(intent: CreditDependentsIntent.OnNumberOfDependentsLivingWithYouChanged) =
        action {
            val currentState = state

            // Same parsing rule as the total count: any text that is not a whole number is stored
            // as null.
            val number = intent.value.toIntOrNull()

            if (currentState is CreditDependentsState) {
                if (currentState.numberOfDependentsLivingWithYou != number) {
                    setState(currentState.copy(numberOfDependentsLivingWithYou = number))
                }
            }
        }

    private fun submit() = action {
        // The tap is tracked before the state check, so it is recorded even when submit returns
        // early.
        trackCurveEventUseCase(
            CreditFlexOnboardingEvents.creditDependentsContinueTap(CreditTrackingJourneyMapper.toCreditAnalytics(journey))
        )
        val currentState = state as? CreditDependentsState ?: return@action

        // copy keeps the entered counts, so on failure the form is restored exactly as typed.
        setState(currentState.copy(isLoading = true))
        when (
            val result = confirmCreditDependentsUseCase(
                currentState.numberOfDependents ?: 0,
                currentState.numberOfDependentsLivingWithYou ?: 0,
                journey,
                step
            )
        ) {
            ConfirmCreditDependentsResult.NoInternet -> {
                sendEvent(
                    CreditDependentsEvent.ObstructiveError(
                        R.string.no_internet,
                        R.string.no_internet_body,
                        R.string.retry to CreditDependentsIntent.Submit,
                        R.string.error_cta_go_back to CreditDependentsIntent.GoBack
                    )
                )
                // Retry here sends Submit rather than Load, so the same counts are sent again.
                setState(currentState.copy(isLoading = false))
            }
            ConfirmCreditDependentsResult.ServerError -> {
                sendEvent(
                    CreditDependentsEvent.ObstructiveError(
                        R.string.generic_error_title,
                        R.string.generic_error,
                        R.string.retry to CreditDependentsIntent.Submit,
                        R.string.error_cta_go_back to CreditDependentsIntent.GoBack
                    )
                )
                setState(currentState.copy(isLoading = false))
            }
            is ConfirmCreditDependentsResult.Success ->
                sendEvent(CreditDependentsEvent.MoveToNextStep(result.next))
        }
    }

    /**
     * This handler is not wrapped in action, so the event is tracked directly on the caller's
     * thread and does not touch state.
     */
    private fun trackScreenView() {
        trackCurveEventUseCase(
            CreditFlexOnboardingEvents.creditDependentsScreenView(CreditTrackingJourneyMapper.toCreditAnalytics(journey))
        )
    }

    /**
     * The only public entry point; the when covers every intent the view can send.
     */
    fun onAction(intent: CreditDependentsIntent) {
        when (intent) {
            CreditDependentsIntent.Load -> load()
            CreditDependentsIntent.Submit -> submit()
            is CreditDependentsIntent.OnNumberOfDependentsChanged -> onNumberOfDependentsChanged(
                intent
            )

            CreditDependentsIntent.GoBack -> onBackPressed()
            is CreditDependentsIntent.OnNumberOfDependentsLivingWithYouChanged -> onNumberOfDependentsLivingWithYouChanged(
                intent
            )

            CreditDependentsIntent.TrackScreenView -> trackScreenView()
        }
    }
}
