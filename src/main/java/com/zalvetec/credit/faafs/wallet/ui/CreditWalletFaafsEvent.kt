/*
 * Events the view model sends once to the view, asking it to select a card, open repayment setup,
 * onboarding or credit navigation, or refresh the wallet or this screen.
 */
package com.zalvetec.credit.faafs.wallet.ui

import com.zalvetec.presenter.ViewEvent

sealed class CreditWalletFaafsEvent : ViewEvent() {
    data class SelectCard(val cardId: String) : CreditWalletFaafsEvent()
    object NavigateToSetupRepayments : CreditWalletFaafsEvent()
    object NavigateToCreditBinsSetupRepayments : CreditWalletFaafsEvent()
    data object OpenCreditNavigation : CreditWalletFaafsEvent()
    object OnOnboardingTapped : CreditWalletFaafsEvent()
    object RefreshWallet : CreditWalletFaafsEvent()
    object RefreshFaafsScreeen : CreditWalletFaafsEvent()
}
