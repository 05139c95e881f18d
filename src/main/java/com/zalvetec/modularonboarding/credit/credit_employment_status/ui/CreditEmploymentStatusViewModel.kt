/*
 * Loads the employment status options for an onboarding step, shows them as a single-choice list,
 * and confirms the chosen one before moving on. getAvailableEmploymentStatuses fetches the options
 * and sets CreditEmploymentStatusesState. onEmploymentStatusChanged and
 * onEmploymentStatusSubmitClicked read that state through withState, so they act on the list the
 * load produced. Each load and confirm is wrapped between ShowLoading and HideLoading events, and
 * its outcome is reported as a one-off event rather than as state. When no next button is shown,
 * checking an option submits it at once.
 */
package com.zalvetec.modularonboarding.credit.credit_employment_status.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFlexOnboardingEvents
import com.zalvetec.modularonboarding.core.common.mapper.CreditTrackingJourneyMapper
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.credit_employment_status.model.EmploymentStatusHolder
import com.zalvetec.modularonboarding.credit.credit_employment_status.usecase.ConfirmCreditEmploymentStatus
import com.zalvetec.modularonboarding.credit.credit_employment_status.usecase.ConfirmCreditEmploymentStatusResult
import com.zalvetec.modularonboarding.credit.credit_employment_status.usecase.GetCreditEmploymentStatus
import com.zalvetec.modularonboarding.credit.credit_employment_status.usecase.GetCreditEmploymentStatusResult
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import io.uniflow.core.flow.data.UIState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import io.uniflow.android.AndroidDataFlow

class CreditEmploymentStatusViewModel(
    private val journey: Journey,
    private val getCreditEmploymentStatus: GetCreditEmploymentStatus,
    private val confirmCreditEmploymentStatus: ConfirmCreditEmploymentStatus,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val step: OnboardingStep<out Payload>,
) : AndroidDataFlow() {

    /**
     * True only for the IBL and FAAFS journeys; it turns on the question and decides whether the
     * next button is always shown.
     */
    private val isCreditJourney: Boolean
        get() = journey == Journey.IBL || journey == Journey.FAAFS

    /**
     * Skips the screen-view event once the list state is set, so a reload after a successful load
     * isn't counted as a second view.
     */
    private fun trackScreenView(state: UIState) {
        // Track the screen view only while the statuses state isn't shown yet
        if (state !is CreditEmploymentStatusesState) {
            trackCurveEventUseCase.invoke(
                CreditFlexOnboardingEvents.employmentStatusScreenView.invoke(
                    CreditTrackingJourneyMapper.toCreditAnalytics(journey),
                )
            )
        }
    }

    fun getAvailableEmploymentStatuses() = action { state ->
        sendEvent(CreditEmploymentStatusEvent.ShowLoading)
        // Each result either sets the list state or sends an error event; NotFound and ServerError
        // share the generic error texts, while NoInternet uses the offline texts.
        when (val response = getCreditEmploymentStatus.invoke(journey = journey, step = step)) {
            is GetCreditEmploymentStatusResult.Success -> {
                // Gets the state from before this load, so tracking can tell whether the list was
                // already on screen.
                trackScreenView(state)
                // Non-credit journeys always show the next button; credit journeys show it only if
                // an option arrives preselected. For example, IBL with no option selected gives
                // shouldShowNextButton false, so the first check submits automatically.
                setState(
                    CreditEmploymentStatusesState(
                        statuses = response.info,
                        title = R.string.credit_onboarding_employment_status_title,
                        description = R.string.credit_onboarding_employment_status_description,
                        shouldShowQuestion = isCreditJourney,
                        shouldShowNextButton = isCreditJourney.not() || response.info.any { it.isSelected },
                    )
                )
            }

            GetCreditEmploymentStatusResult.NotFound -> {
                sendEvent(
                    CreditEmploymentStatusEvent.LoadingStatusError(
                        title = com.zalvetec.strings.R.string.generic_error_title,
                        message = com.zalvetec.strings.R.string.generic_error_v3,
                    )
                )
            }
            GetCreditEmploymentStatusResult.ServerError -> {
                sendEvent(
                    CreditEmploymentStatusEvent.LoadingStatusError(
                        title = com.zalvetec.strings.R.string.generic_error_title,
                        message = com.zalvetec.strings.R.string.generic_error_v3,
                    )
                )
            }
            GetCreditEmploymentStatusResult.NoInternet -> {
                sendEvent(
                    CreditEmploymentStatusEvent.LoadingStatusError(
                        title = com.zalvetec.strings.R.string.no_internet,
                        message = com.zalvetec.strings.R.string.no_internet_body,
                    )
                )
            }
        }
        // Runs after every branch, errors included, so the loading indicator is always hidden once
        // the fetch returns.
        sendEvent(CreditEmploymentStatusEvent.HideLoading)
    }

    fun onEmploymentStatusChanged(option: EmploymentStatusHolder, isChecked: Boolean) =
        withState<CreditEmploymentStatusesState> { state ->
            if (isChecked) {
                // Options without a key are tracked with an empty key.
                val analyticsKey = option.status.key ?: ""
                trackCurveEventUseCase.invoke(
                    CreditFlexOnboardingEvents.employmentStatusSelect.invoke(
                        CreditTrackingJourneyMapper.toCreditAnalytics(journey),
                        analyticsKey,
                    )
                )
            }
            // Marks only options whose key matches as selected, which keeps the choice exclusive.
            // Unchecking clears every option, and options sharing a key, two null keys included,
            // become selected together.
            val updated = state.statuses.map {
                it.copy(isSelected = it.status.key == option.status.key && isChecked)
            }
            setState(state.copy(statuses = updated))

            // Auto-submit after selection when no next button is shown
            if (isChecked && !state.shouldShowNextButton) {
                // Passed as not user-triggered, so no next-button tap is tracked for an automatic
                // submit.
                onEmploymentStatusSubmitClicked(triggeredByUser = false)
            }
        }

    /**
     * Confirms the selected employment status by sending [ConfirmCreditEmploymentStatus] and
     * emitting the appropriate [sendEvent] bubble.
     */
    fun onEmploymentStatusSubmitClicked(triggeredByUser: Boolean = true) =
        withState<CreditEmploymentStatusesState> { state ->
            if (triggeredByUser) {
                trackCurveEventUseCase.invoke(
                    CreditFlexOnboardingEvents.employmentStatusNextButtonTap.invoke(
                        CreditTrackingJourneyMapper.toCreditAnalytics(journey),
                    )
                )
            }
            sendEvent(CreditEmploymentStatusEvent.ShowLoading)
            // Sends every option with its isSelected flag, not just the chosen one.
            when (val response = confirmCreditEmploymentStatus.invoke(journey, state.statuses, step)) {
                is ConfirmCreditEmploymentStatusResult.Success -> {
                    // Holds for two seconds before emitting Next, with the loading indicator still
                    // shown.
                    delay(TimeUnit.SECONDS.toMillis(2))
                    sendEvent(CreditEmploymentStatusEvent.Next(onboardingState = response.onboardingState))
                }

                ConfirmCreditEmploymentStatusResult.NoInternet -> {
                    sendEvent(CreditEmploymentStatusEvent.NoInternet)
                }

                is ConfirmCreditEmploymentStatusResult.ServerError -> {
                    sendEvent(CreditEmploymentStatusEvent.ServerError(response.fallbackMessage))
                }
            }
            // Sent after every result, success included, so loading is hidden only after Next or
            // the error event has gone out.
            sendEvent(CreditEmploymentStatusEvent.HideLoading)
        }
}
