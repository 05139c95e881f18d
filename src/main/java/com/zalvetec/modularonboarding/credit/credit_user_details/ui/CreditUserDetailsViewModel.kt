/*
 * Drives a credit onboarding screen that loads the user's first name, last name and personal ID
 * number, lets the ID number be edited, and submits all three to advance the onboarding journey.
 * Every UI intent enters through onAction, and most handlers run in a uniflow action that sets a
 * CreditUserDetailsState or sends a CreditUserDetailsEvent. Load and submit pass the journey and
 * step given at construction to their use cases. Failures become an obstructive error event whose
 * retry re-sends the intent that failed. Editing and submitting read the current state, so Load
 * must have set one first.
 */
package com.zalvetec.modularonboarding.credit.credit_user_details.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFlexOnboardingEvents
import com.zalvetec.modularonboarding.core.common.mapper.CreditTrackingJourneyMapper
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.credit_user_details.model.ConfirmCreditUserDetailsResult
import com.zalvetec.modularonboarding.credit.credit_user_details.model.GetCreditUserDetailsResult
import com.zalvetec.modularonboarding.credit.credit_user_details.usecase.ConfirmCreditUserDetailsUseCase
import com.zalvetec.modularonboarding.credit.credit_user_details.usecase.GetCreditUserDetailsUseCase
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import io.uniflow.android.AndroidDataFlow

class CreditUserDetailsViewModel(
    private val journey: Journey,
    private val getCreditUserDetailsUseCase: GetCreditUserDetailsUseCase,
    private val confirmCreditUserDetailsUseCase: ConfirmCreditUserDetailsUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val step: OnboardingStep<out Payload>,
) : AndroidDataFlow() {

    /**
     * Routes each intent to one private handler; only TrackScreenView is handled without wrapping
     * its work in an action.
     */
    fun onAction(intent: CreditUserDetailsIntent) {
        when (intent) {
            CreditUserDetailsIntent.Load -> load()
            CreditUserDetailsIntent.GoBack -> onBackPressed()
            is CreditUserDetailsIntent.OnPersonalIdNumberChanged -> onPersonalIdNumberChanged(intent)
            CreditUserDetailsIntent.Submit -> submit()
            CreditUserDetailsIntent.TrackScreenView -> trackScreenView()
        }
    }

    private fun load() = action {
        // A fresh state is set rather than a copy, so any previously shown names and ID number are
        // cleared while loading.
        setState(CreditUserDetailsState(isLoading = true))

        when (val result = getCreditUserDetailsUseCase(journey, step)) {
            is GetCreditUserDetailsResult.Success -> {
                setState(
                    CreditUserDetailsState(
                        isLoading = false,
                        firstName = result.firstName.orEmpty(),
                        lastName = result.lastName.orEmpty(),
                        personalIdNumber = result.personalIdNumber.orEmpty()
                    )
                )
            }

            GetCreditUserDetailsResult.NoInternet -> {
                // Retry is paired with Load, so tapping it repeats this whole load; the back
                // option routes through onBackPressed.
                sendEvent(
                    CreditUserDetailsEvent.ObstructiveError(
                        R.string.no_internet,
                        R.string.no_internet_body,
                        R.string.retry to CreditUserDetailsIntent.Load,
                        R.string.error_cta_go_back to CreditUserDetailsIntent.GoBack,
                    )
                )

                // After a failed load the state is empty apart from isLoading being false, so the
                // fields show blank.
                setState(CreditUserDetailsState(isLoading = false))
            }

            GetCreditUserDetailsResult.ServerError -> {
                sendEvent(
                    CreditUserDetailsEvent.ObstructiveError(
                        R.string.generic_error_title,
                        R.string.generic_error,
                        R.string.retry to CreditUserDetailsIntent.Load,
                        R.string.error_cta_go_back to CreditUserDetailsIntent.GoBack,
                    )
                )

                setState(CreditUserDetailsState(isLoading = false))
            }
        }
    }

    private fun onBackPressed() = action {
        sendEvent(CreditUserDetailsEvent.GoBack)
    }

    private fun onPersonalIdNumberChanged(
        intent: CreditUserDetailsIntent.OnPersonalIdNumberChanged,
    ) = action {
        // If no CreditUserDetailsState has been set yet, the edit is dropped silently.
        val state = state as? CreditUserDetailsState ?: return@action

        // Identical text causes no new state, e.g. receiving "123" while the state already holds
        // "123" emits nothing.
        if (state.personalIdNumber != intent.text) {
            setState(
                state.copy(
                    personalIdNumber = intent.text
                )
            )
        }
    }

    private fun submit() = action {
        // The continue tap is tracked before the state check, so it is recorded even when submit
        // then returns early.
        trackCurveEventUseCase.invoke(
            CreditFlexOnboardingEvents.creditUserDetailsContinueTap(
                CreditTrackingJourneyMapper.toCreditAnalytics(journey)
            )
        )

        val state = state as? CreditUserDetailsState ?: return@action

        // The captured state is reused below, so the values sent are those present when submit
        // began.
        setState(state.copy(isLoading = true))

        when (
            val response = confirmCreditUserDetailsUseCase(
                firstName = state.firstName,
                lastName = state.lastName,
                personalIdNumber = state.personalIdNumber,
                journey = journey,
                step = step,
            )
        ) {
            is ConfirmCreditUserDetailsResult.Success -> {
                // isLoading is left true on success, since the screen moves on to the step given
                // by response.next.
                sendEvent(CreditUserDetailsEvent.MoveToNextStep(response.next))
            }

            ConfirmCreditUserDetailsResult.NoInternet -> {
                sendEvent(
                    CreditUserDetailsEvent.ObstructiveError(
                        R.string.no_internet,
                        R.string.no_internet_body,
                        R.string.retry to CreditUserDetailsIntent.Submit,
                        R.string.error_cta_go_back to CreditUserDetailsIntent.GoBack,
                    )
                )

                // Restores the captured state with loading off, keeping the entered values, unlike
                // a failed load, which clears them.
                setState(state.copy(isLoading = false))
            }

            ConfirmCreditUserDetailsResult.ServerError -> {
                sendEvent(
                    CreditUserDetailsEvent.ObstructiveError(
                        R.string.generic_error_title,
                        R.string.generic_error,
                        R.string.retry to CreditUserDetailsIntent.Submit,
                        R.string.error_cta_go_back to CreditUserDetailsIntent.GoBack,
                    )
                )

                setState(state.copy(isLoading = false))
            }
        }
    }

    /**
     * Called directly rather than inside an action, so it sets no state and sends no event.
     */
    private fun trackScreenView() {
        trackCurveEventUseCase.invoke(
            CreditFlexOnboardingEvents.creditUserDetailsScreenView(
                CreditTrackingJourneyMapper.toCreditAnalytics(journey)
            )
        )
    }
}
