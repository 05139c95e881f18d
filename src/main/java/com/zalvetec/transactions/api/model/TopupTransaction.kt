package com.zalvetec.transactions.api.model

/**
 * A topup transaction.
 */
data class TopupTransaction(
    /**
     * @see [Transaction.transactionDetails]
     */
    override val transactionDetails: TransactionDetails,
    /**
     * @see [Transaction.flexEligibility]
     */
    override val flexEligibility: FlexEligibility,
    /**
     * @see [Transaction.gbitEligibility]
     */
    override val gbitEligibility: GbitEligibility,
    /**
     * @see [Transaction.notes]
     */
    override val notes: String?,
    /**
     * @see [Transaction.hasReceipt]
     */
    override val hasReceipt: Boolean,
    /**
     * @see [Transaction.expenseType]
     */
    override val expenseType: ExpenseType,
    /**
     * @see [Transaction.category]
     */
    override val category: Category,
    /**
     * @see [Transaction.status]
     */
    override val status: Status,
) : Transaction<TopupTransaction.Status> {
    /**
     * The status of a [TopupTransaction].
     */
    sealed interface Status : Transaction.Status {

        /**
         * @see [Transaction.Status.Default]
         */
        object Default : Status, Transaction.Status.Default
        /**
         * @see [Transaction.Status.Declined]
         */
        data class Declined(
            override val declineReason: Transaction.DeclineReason,
        ) : Status, Transaction.Status.Declined

        /**
         * A refund on a [Transaction].
         */
        data class LegacyRefunded(
            override val refundedAmount: MonetaryAmount,
            override val creditedAmount: FundingSourceAmount,
        ) : Status, Transaction.Status.LegacyRefunded
    }
}
