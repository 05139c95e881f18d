/*
 * Defines the actions that can be sent for the repaid transactions view. Each action is a
 * singleton object except OnLoanClick, which carries a loan id and a repayment flag.
 */
package com.zalvetec.credit.faafs.repaidtransactions.ui

sealed class FaafsRepaidTransactionsIntent {
    object Load : FaafsRepaidTransactionsIntent()
    data class OnLoanClick(val loanId: String, val isRepayment: Boolean) : FaafsRepaidTransactionsIntent()
    object GoBack : FaafsRepaidTransactionsIntent()
    object ShowNoLoans : FaafsRepaidTransactionsIntent()
    object ShowLoading : FaafsRepaidTransactionsIntent()
    object HideLoading : FaafsRepaidTransactionsIntent()
    object TrackScreenView : FaafsRepaidTransactionsIntent()
}
