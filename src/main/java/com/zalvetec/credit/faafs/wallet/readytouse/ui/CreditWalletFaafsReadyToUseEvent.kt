/*
 * Navigation events the ready-to-use wallet screen emits; loan details carry the loan id and
 * whether terms and conditions should show.
 */
package com.zalvetec.credit.faafs.wallet.readytouse.ui

import io.uniflow.core.flow.data.UIEvent

sealed class CreditWalletFaafsReadyToUseEvent: UIEvent() {
    data class NavigateToLoanDetails(
        val loanId: String,
        val showTermsAndConditions: Boolean
    ) : CreditWalletFaafsReadyToUseEvent()

    data object NavigateToRepaidTransactions : CreditWalletFaafsReadyToUseEvent()

    data object NavigateToFlexHome : CreditWalletFaafsReadyToUseEvent()
}
