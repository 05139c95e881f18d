/*
 * Turns the screen's intents into one-shot view events. onAction sends each intent to a private
 * handler that runs inside a uniflow action and emits an event. The handlers keep no state of
 * their own. Tapping an Approved status goes through the same repayment-setup routing as the
 * SetupPayment intent.
 */
package com.zalvetec.credit.faafs.wallet.ui

import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.credit.api.faafs.model.FaafsStatus
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import io.uniflow.android.AndroidDataFlow

class CreditWalletFaafsViewModel(
    private val getFlexStateUseCase: GetFlexStateUseCase,
    private val applicationPreferences: ApplicationPreferences
) : AndroidDataFlow() {

    /**
     * Eligible and Onboarding both lead to onboarding. A null status, or any status not listed,
     * sends nothing.
     */
    private fun onFaafsTapped(faafsStatus: FaafsStatus?, cardId: String) = action {
        when (faafsStatus) {
            FaafsStatus.Eligible -> {
                sendEvent(CreditWalletFaafsEvent.OnOnboardingTapped)
            }
            FaafsStatus.Onboarding -> {
                sendEvent(CreditWalletFaafsEvent.OnOnboardingTapped)
            }
            FaafsStatus.ReadyToUse -> {
                sendEvent(CreditWalletFaafsEvent.SelectCard(cardId = cardId))
            }
            FaafsStatus.Approved -> {
                onSetupPayment()
            }
            FaafsStatus.Waitlist -> {
                sendEvent(CreditWalletFaafsEvent.OpenCreditNavigation)
            }
            else -> Unit
        }
    }

    private fun onOnboardingFinished() = action {
        // The stored swipe hint is cleared first, and only then is the wallet refresh requested.
        applicationPreferences.clearSwipeHint()
        sendEvent(CreditWalletFaafsEvent.RefreshWallet)
    }

    private fun onRefreshData() = action {
        sendEvent(CreditWalletFaafsEvent.RefreshFaafsScreeen)
    }

    private fun onSetupPayment() = action {
        // The flex state picks the route. A credit-bin state opens its own repayment setup, and
        // any other state opens the general one.
        val flexState = getFlexStateUseCase()
        if (flexState.isCreditBin()) {

            sendEvent(CreditWalletFaafsEvent.NavigateToCreditBinsSetupRepayments)
        } else {
            sendEvent(CreditWalletFaafsEvent.NavigateToSetupRepayments)
        }
    }

    fun onAction(intent: CreditWalletFaafsIntent) {
        // Each of the four intents maps to exactly one handler.
        when (intent) {
            is CreditWalletFaafsIntent.OnFaafsTapped -> onFaafsTapped(intent.faafsStatus, intent.cardId)
            CreditWalletFaafsIntent.OnOnboardingFinished -> onOnboardingFinished()
            CreditWalletFaafsIntent.OnRefreshData -> onRefreshData()
            CreditWalletFaafsIntent.SetupPayment -> onSetupPayment()
        }
    }
}
