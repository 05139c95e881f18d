/*
 * Holds one loan's terms, amounts, status and optional instalments, and derives status checks from
 * them for callers.
 */
package com.zalvetec.credit.model

data class Loan(
    val id: String,
    val transactionId: String,
    val transactionTitle: String,
    val transactionCategory: Int,
    val transactionCurrency: Currency?,
    val termMonths: Int,
    val repaymentFundingSource: RepaymentFundingSource? = null,
    val totalRepaymentAmount: Amount? = null,
    val outstandingAmount: Amount,
    val paidOffAmount: Amount,
    val nextPaymentDueDate: CreditPlanDate? = null,
    val status: LoanStatus,
    val instalments: List<LoanInstalment>?,
    val permittedActions: List<LoanAction>?
) {
    /**
     * Only LIVE and PENDING count, so COMPLETED, VOIDED and UNKNOWN loans return false.
     */
    fun isLoanLiveOrPending(): Boolean =
        this.status == LoanStatus.LIVE || this.status == LoanStatus.PENDING

    fun isLoanCompleted(): Boolean =
        this.status == LoanStatus.COMPLETED

    /**
     * A null or empty instalment list gives false.
     */
    fun hasOverduePayments(): Boolean =
        this.instalments?.any { it.status == LoanInstalmentStatus.OVERDUE } ?: false
}
