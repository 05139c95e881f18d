/*
 * Defines the closed set of view events for the repaid-transactions screen. The two navigation
 * events carry a loan id, while loading, back and empty-state events carry no data.
 */
package com.zalvetec.credit.faafs.repaidtransactions.ui

import com.zalvetec.presenter.ViewEvent

sealed class FaafsRepaidTransactionsEvent : ViewEvent() {
    data class GoToLoanDetails(
            val loanId: String,
            val showTermsAndConditions: Boolean
    ) : FaafsRepaidTransactionsEvent()

    data class GoToRepaymentDetails(
            val loanId: String
    ) : FaafsRepaidTransactionsEvent()

    /**
     * These are object singletons because they hold no fields, so one shared instance serves every
     * emission.
     */
    object ShowLoading : FaafsRepaidTransactionsEvent()

    object HideLoading : FaafsRepaidTransactionsEvent()

    object GoBack : FaafsRepaidTransactionsEvent()

    object ShowNoLoans: FaafsRepaidTransactionsEvent()
}
