/*
 * Closed set of actions for the ready-to-use wallet screen; because it is sealed, a `when` over it
 * can be exhaustive.
 */
package com.zalvetec.credit.faafs.wallet.readytouse.ui

import com.zalvetec.credit.faafs.model.CreditFaafsLoan

sealed interface CreditWalletFaafsReadyToUseIntent {

    data object TrackScreenView : CreditWalletFaafsReadyToUseIntent

    data class Load(val faafsId: String) : CreditWalletFaafsReadyToUseIntent

    data class OnRetry(val faafsId: String) : CreditWalletFaafsReadyToUseIntent

    /**
     * Carries the whole loan rather than only an id.
     */
    data class OnLoanClicked(val loan: CreditFaafsLoan) :
        CreditWalletFaafsReadyToUseIntent

    data object OnBalances : CreditWalletFaafsReadyToUseIntent

    data object OnNoActiveLoanRepaidTransactionClicked :
        CreditWalletFaafsReadyToUseIntent
}
