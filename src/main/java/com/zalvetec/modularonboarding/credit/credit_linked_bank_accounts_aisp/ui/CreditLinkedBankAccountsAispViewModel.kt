/*
 * Drives the screen that lists bank accounts connected for a credit application, using uniflow's
 * AndroidDataFlow to hold state and emit one-off events. UI intents enter through onAction, which
 * routes each one to an action that records an analytics event, calls the get or confirm use case
 * with the same journey and step, and then updates the state or sends an event. Loading with no
 * accounts sends the connect-account event right away. Completing with one account or none first
 * shows a confirm dialog, and that dialog's buttons come back into onAction as intents.
 */
package com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFlexOnboardingEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.modularonboarding.core.common.mapper.CreditTrackingJourneyMapper
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.model.ConfirmCreditLinkedBankAccountsAispResult
import com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.model.GetCreditLinkedBankAccountsAispResult
import com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.usecase.ConfirmCreditLinkedBankAccountsAispUseCase
import com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.usecase.GetCreditLinkedBankAccountsAispUseCase
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import io.uniflow.android.AndroidDataFlow

/**
 * The journey and step are passed unchanged to both use cases, and the journey is also mapped to
 * the analytics context that every tracked event carries.
 */
internal class CreditLinkedBankAccountsAispViewModel(
    private val journey: Journey,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val getCreditLinkedBankAccountsUseCase: GetCreditLinkedBankAccountsAispUseCase,
    private val confirmCreditLinkedBankAccountsUseCase: ConfirmCreditLinkedBankAccountsAispUseCase,
    private val step: OnboardingStep<out Payload>,
) : AndroidDataFlow() {

    /**
     * This is the only public entry point. The two ConfirmAccountsDialog intents are the CTA
     * intents that completeApplication attaches to its warning dialog.
     */
    fun onAction(intent: CreditLinkedBankAccountsAispIntent) {
        when (intent) {
            CreditLinkedBankAccountsAispIntent.Load -> load()
            CreditLinkedBankAccountsAispIntent.CompleteApplication -> completeApplication()
            CreditLinkedBankAccountsAispIntent.ConnectAccount -> connectAccount()
            CreditLinkedBankAccountsAispIntent.Close -> close()
            // The dialog's negative button goes straight to confirmation and bypasses the
            // account-count check in completeApplication.
            CreditLinkedBankAccountsAispIntent.ConfirmAccountsDialogCompleteApplication -> {
                forceCompleteApplication()
            }
            // The dialog's "add more" button only records analytics. It sends no event and does
            // not change state.
            CreditLinkedBankAccountsAispIntent.ConfirmAccountsDialogAddMoreAccounts -> {
                trackConfirmAccountsAddMoreAccounts()
            }
        }
    }

    private fun load() = action {
        // Falls back to a fresh state when no state has been set yet or the current state is
        // another type, so the first Load can still copy it.
        val state = this.state as? CreditLinkedBankAccountsAispState
            ?: CreditLinkedBankAccountsAispState(isLoading = false)
        setState(state.copy(isLoading = true))
        trackCurveEventUseCase.invoke(
            CreditFlexOnboardingEvents.openBankingConnectedAccountsAispScreenView(
                CreditTrackingJourneyMapper.toCreditAnalytics(journey),
            ),
        )

        // Both error results open an obstructive dialog whose retry re-sends Load, so the whole
        // fetch and the screen-view tracking run again.
        when (val result = getCreditLinkedBankAccountsUseCase.invoke(journey, step)) {
            GetCreditLinkedBankAccountsAispResult.NoInternet -> sendNoInternetObstructiveError(
                CreditLinkedBankAccountsAispIntent.Load,
            )
            GetCreditLinkedBankAccountsAispResult.ServerError -> sendGenericObstructiveError(
                CreditLinkedBankAccountsAispIntent.Load,
            )
            is GetCreditLinkedBankAccountsAispResult.SuccessWithAccounts -> setState(
                state.copy(isLoading = false, connectedAccounts = result.accounts),
            )
            // An empty result records a separate screen view, then opens the connect flow instead
            // of showing an empty list.
            GetCreditLinkedBankAccountsAispResult.SuccessWithNoAccounts -> {
                trackCurveEventUseCase.invoke(
                    CreditFlexOnboardingEvents.openBankingNoConnectedAccountsAispScreenView(
                        CreditTrackingJourneyMapper.toCreditAnalytics(journey),
                    ),
                )
                sendEvent(CreditLinkedBankAccountsAispEvent.LaunchConnectAccount)
                // Clears the loading flag and any earlier accounts, as the response has none.
                setState(state.copy(isLoading = false, connectedAccounts = emptyList()))
            }
        }
    }

    private fun connectAccount() = action {
        trackCurveEventUseCase.invoke(
            CreditFlexOnboardingEvents.openBankingConnectedAccountsAispConnectAnotherButtonTap(
                CreditTrackingJourneyMapper.toCreditAnalytics(journey),
            ),
        )
        sendEvent(CreditLinkedBankAccountsAispEvent.LaunchConnectAccount)
    }

    private fun close() = action {
        sendEvent(CreditLinkedBankAccountsAispEvent.Close)
    }

    /**
     * currentState is used only in the warning log below. The branch logic reads the typed cast
     * instead.
     */
    private fun completeApplication() = action { currentState ->
        trackCurveEventUseCase.invoke(
            CreditFlexOnboardingEvents.openBankingConnectedAccountsAispCompleteApplicationButtonTap(
                CreditTrackingJourneyMapper.toCreditAnalytics(journey),
            ),
        )

        // If the current state is not the list state, for example before Load has set it, nothing
        // is confirmed and only the button tap has been tracked.
        val state = this.state as? CreditLinkedBankAccountsAispState
        if (state == null) {
            LOG.w("Curve Flex:: unexpected state while completing application - state: $currentState")
            return@action
        }

        // With 0 or 1 connected accounts the warning dialog is shown. With 2 or more, for example
        // two accounts, the code goes directly to confirmAccounts.
        if (state.connectedAccounts.size <= 1) {
            sendEvent(
                CreditLinkedBankAccountsAispEvent.ConfirmAccountsDialog(
                    title = R.string.credit_onboarding_linked_bank_accounts_warning_accounts_size_title,
                    message = R.string.credit_onboarding_linked_bank_accounts_warning_accounts_size_message,
                    positiveCta = R.string.credit_onboarding_linked_bank_accounts_warning_accounts_size_positive_cta
                        to CreditLinkedBankAccountsAispIntent.ConfirmAccountsDialogAddMoreAccounts,
                    negativeCta = R.string.credit_onboarding_linked_bank_accounts_warning_accounts_size_negative_cta
                        to CreditLinkedBankAccountsAispIntent.ConfirmAccountsDialogCompleteApplication,
                ),
            )
            return@action
        }

        confirmAccounts(state)
    }

    /**
     * actionOn runs only when the current state is CreditLinkedBankAccountsAispState, so the
     * dialog's confirm button does nothing on any other state.
     */
    private fun forceCompleteApplication() = actionOn<CreditLinkedBankAccountsAispState> { state ->
        trackCurveEventUseCase.invoke(
            CreditFlexOnboardingEvents.openBankingConnectedAccountsAispConfirmYesButtonTap(
                CreditTrackingJourneyMapper.toCreditAnalytics(journey),
            ),
        )
        confirmAccounts(state)
    }

    private fun trackConfirmAccountsAddMoreAccounts() = action {
        trackCurveEventUseCase.invoke(
            CreditFlexOnboardingEvents.openBankingConnectedAccountsAispConfirmNoButtonTap(
                CreditTrackingJourneyMapper.toCreditAnalytics(journey),
            ),
        )
    }

    /**
     * Shared by the normal and the forced completion paths. It shows loading around the confirm
     * call and reports the outcome as an event.
     */
    private suspend fun confirmAccounts(state: CreditLinkedBankAccountsAispState) {
        setState(state.copy(isLoading = true))
        // Confirm errors surface as a cooperative message rather than a blocking dialog, so they
        // offer no retry intent.
        when (val result = confirmCreditLinkedBankAccountsUseCase.invoke(journey, step)) {
            ConfirmCreditLinkedBankAccountsAispResult.NoInternet -> sendEvent {
                CreditLinkedBankAccountsAispEvent.CooperativeError(R.string.no_internet_body)
            }
            ConfirmCreditLinkedBankAccountsAispResult.ServerError -> sendEvent {
                CreditLinkedBankAccountsAispEvent.CooperativeError(R.string.generic_error)
            }
            is ConfirmCreditLinkedBankAccountsAispResult.Success -> sendEvent {
                CreditLinkedBankAccountsAispEvent.MoveToNextStep(result.onboardingState)
            }
        }
        // The loading flag is cleared on a copy of the state passed in, whatever the result,
        // including after MoveToNextStep has been sent.
        setState(state.copy(isLoading = false))
    }

    /**
     * Retry re-sends the given intent. Cancel maps to Close, which emits the Close event.
     */
    private suspend fun sendNoInternetObstructiveError(
        positive: CreditLinkedBankAccountsAispIntent,
    ) {
        sendEvent(
            CreditLinkedBankAccountsAispEvent.ObstructiveError(
                title = R.string.no_internet,
                message = R.string.no_internet_body,
                positiveCta = R.string.retry to positive,
                negativeCta = R.string.cancel to CreditLinkedBankAccountsAispIntent.Close,
            ),
        )
    }

    /**
     * Same layout as the no-internet dialog, with generic title and message strings.
     */
    private suspend fun sendGenericObstructiveError(
        positive: CreditLinkedBankAccountsAispIntent,
    ) {
        sendEvent(
            CreditLinkedBankAccountsAispEvent.ObstructiveError(
                title = R.string.generic_error_title,
                message = R.string.generic_error,
                positiveCta = R.string.retry to positive,
                negativeCta = R.string.cancel to CreditLinkedBankAccountsAispIntent.Close,
            ),
        )
    }
}
