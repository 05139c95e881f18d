/*
 * Backs a living-status selection screen in a credit onboarding flow as a uniflow data flow. Each
 * UI intent goes through onAction and runs as an action that receives the current state. Load
 * fetches the status options for the given journey and step, and publishes them with a title and
 * description or raises a blocking error. Selections rewrite the list so exactly one item is
 * marked selected. Submit sends the selected status to the confirm use case and emits either a
 * move to the next step or a non-blocking error.
 */
package com.zalvetec.modularonboarding.credit.credit_living_status.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFlexOnboardingEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.modularonboarding.core.common.mapper.CreditTrackingJourneyMapper
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.credit_living_status.model.ConfirmCreditLivingStatusResult
import com.zalvetec.modularonboarding.credit.credit_living_status.model.GetCreditLivingStatusResult
import com.zalvetec.modularonboarding.credit.credit_living_status.usecase.ConfirmCreditLivingStatusUseCase
import com.zalvetec.modularonboarding.credit.credit_living_status.usecase.GetCreditLivingStatusUseCase
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import io.uniflow.core.flow.data.UIState
import io.uniflow.android.AndroidDataFlow

internal class CreditLivingStatusViewModel(
    private val journey: Journey,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val getCreditLivingStatusUseCase: GetCreditLivingStatusUseCase,
    private val confirmCreditLivingStatusUseCase: ConfirmCreditLivingStatusUseCase,
    private val step: OnboardingStep<out Payload>,
) : AndroidDataFlow() {
    /**
     * All four intents of the sealed type are matched here, so adding an intent forces a branch to
     * be added.
     */
    fun onAction(intent: CreditLivingStatusIntent) {
        when (intent) {
            CreditLivingStatusIntent.GoBack -> navigateBack()
            CreditLivingStatusIntent.Load -> load()
            is CreditLivingStatusIntent.OnStatusSelected -> onStatusSelected(intent)
            CreditLivingStatusIntent.Submit -> submit()
        }
    }

    /**
     * The lambda's state is the value from before this action runs, so the loading state set next
     * does not affect the screen-view check in trackScreenView.
     */
    private fun load() = action { state ->
        setState(CreditLivingStatusState(isLoading = true))

        when (
            val result = getCreditLivingStatusUseCase(
                journey,
                step,
            )
        ) {
            is GetCreditLivingStatusResult.Success -> {
                // A retry after a failed load does not track again, because the failed load
                // already left a CreditLivingStatusState behind.
                trackScreenView(state)
                setState(
                    CreditLivingStatusState(
                        isLoading = false,
                        statuses = result.livingStatusTypes,
                        title = R.string.credit_onboarding_living_status_title,
                        description = R.string.credit_onboarding_living_status_description,
                    ),
                )
                // Returning early on success skips the reset at the end, so the loaded list is
                // kept.
                return@action
            }

            // Both load failures offer the same two actions: retry sends Load again, and go back
            // sends GoBack.
            GetCreditLivingStatusResult.NoInternet ->
                sendEvent(
                    CreditLivingStatusEvent.ObstructiveError(
                        title = R.string.no_internet,
                        message = R.string.no_internet_body,
                        positiveCta = R.string.retry to CreditLivingStatusIntent.Load,
                        negativeCta = R.string.error_cta_go_back to
                            CreditLivingStatusIntent.GoBack,
                    ),
                )

            GetCreditLivingStatusResult.ServerError ->
                sendEvent(
                    CreditLivingStatusEvent.ObstructiveError(
                        title = R.string.generic_error_title,
                        message = R.string.generic_error_v3,
                        positiveCta = R.string.retry to CreditLivingStatusIntent.Load,
                        negativeCta = R.string.error_cta_go_back to
                            CreditLivingStatusIntent.GoBack,
                    ),
                )
        }

        // Reached only on failure, this replaces the state with a fresh CreditLivingStatusState
        // and leaves everything but isLoading at the constructor defaults.
        setState(CreditLivingStatusState(isLoading = false))
    }

    private fun navigateBack() = action {
        sendEvent(
            CreditLivingStatusEvent.NavigateBack,
        )
    }

    /**
     * Deselect events and selections made before any state is loaded are ignored, so tapping an
     * already selected item never clears it.
     */
    private fun onStatusSelected(intent: CreditLivingStatusIntent.OnStatusSelected) = action { state ->
        if (state is CreditLivingStatusState && intent.isSelected) {
            trackCurveEventUseCase(
                CreditFlexOnboardingEvents.creditLivingStatusSelectOption(
                    CreditTrackingJourneyMapper.toCreditAnalytics(journey),
                    intent.status.raw,
                ),
            )
            setState(
                state.copy(
                    statuses = state.statuses.map {
                        // Setting each flag by equality keeps single selection. For example, with
                        // statuses A, B and C where A is selected, choosing B gives false, true,
                        // false.
                        it.copy(isSelected = intent.status == it.status)
                    },
                ),
            )
        }
    }

    private fun submit() = action { state ->
        val selectedStatus = (state as? CreditLivingStatusState)
            ?.statuses
            ?.firstOrNull { it.isSelected }
        // A null here covers both an unloaded state and a list with nothing selected. Retry then
        // sends Load, which rebuilds the list without any selection.
        if (selectedStatus == null) {
            LOG.w("Curve Flex: Cannot submit Credit Living Status but no selected item or in a wrong state")
            sendEvent(
                CreditLivingStatusEvent.ObstructiveError(
                    title = R.string.generic_error_title,
                    message = R.string.generic_error_v3,
                    positiveCta = R.string.retry to CreditLivingStatusIntent.Load,
                    negativeCta = R.string.error_cta_go_back to
                        CreditLivingStatusIntent.GoBack,
                ),
            )
            return@action
        }
        // The continue tap is tracked only after a selection exists and before the confirm request
        // is made.
        trackCurveEventUseCase(
            CreditFlexOnboardingEvents.creditLivingStatusContinueTap(
                CreditTrackingJourneyMapper.toCreditAnalytics(journey),
            ),
        )
        // The copy is made from the state captured at the start of the action, so the statuses and
        // the selection stay as they were.
        setState(
            state.copy(isLoading = true),
        )
        when (
            val result = confirmCreditLivingStatusUseCase(
                selectedStatus.status,
                journey,
                step,
            )
        ) {
            is ConfirmCreditLivingStatusResult.Success ->
                sendEvent(
                    CreditLivingStatusEvent.MoveToNext(result.next),
                )

            // Confirm failures raise a non-blocking error with only a message, unlike the blocking
            // dialogs used for load failures.
            ConfirmCreditLivingStatusResult.NoInternet ->
                sendEvent(
                    CreditLivingStatusEvent.CooperativeError(
                        message = R.string.no_internet_body,
                    ),
                )

            ConfirmCreditLivingStatusResult.ServerError ->
                sendEvent(
                    CreditLivingStatusEvent.CooperativeError(
                        message = R.string.generic_error_v3,
                    ),
                )
        }
        // Loading is cleared on every outcome, including success after MoveToNext has been sent,
        // and the selection is kept so the user can submit again.
        setState(state.copy(isLoading = false))
    }

    // The screen view is only tracked while no living status state has been shown yet.
    private fun trackScreenView(currentState: UIState) {
        if (currentState !is CreditLivingStatusState) {
            trackCurveEventUseCase(
                CreditFlexOnboardingEvents.creditLivingStatusScreenView(
                    CreditTrackingJourneyMapper.toCreditAnalytics(journey),
                ),
            )
        }
    }
}
