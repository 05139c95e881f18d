/*
 * Actions passed to the view model's onAction. OnFaafsTapped carries the tapped status, which may
 * be null, along with the card id.
 */
package com.zalvetec.credit.faafs.wallet.ui

import com.zalvetec.credit.api.faafs.model.FaafsStatus

sealed class CreditWalletFaafsIntent {
    data class OnFaafsTapped(val faafsStatus: FaafsStatus?, val cardId: String) : CreditWalletFaafsIntent()
    object OnRefreshData : CreditWalletFaafsIntent()
    object OnOnboardingFinished : CreditWalletFaafsIntent()
    object SetupPayment : CreditWalletFaafsIntent()
}
