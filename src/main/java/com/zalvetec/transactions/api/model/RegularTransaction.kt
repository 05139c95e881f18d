/*
 * Holds one regular transaction as an immutable data class that fills the shared Transaction
 * contract, with its own sealed Status as the type argument, and adds a payment type, a recurring
 * flag and a crypto rewards state.
 */
package com.zalvetec.transactions.api.model

data class RegularTransaction(
    override val transactionDetails: TransactionDetails,
    override val flexEligibility: FlexEligibility,
    override val gbitEligibility: GbitEligibility,
    override val notes: String?,
    override val hasReceipt: Boolean,
    override val expenseType: ExpenseType,
    override val category: Category,
    override val status: Status,
    val type: Type,
    val isRecurring: Boolean,
    val cryptoRewards: CryptoRewards
) : Transaction<RegularTransaction.Status> {

    /**
     * Each case also implements the matching Transaction.Status subtype, so a when over this
     * interface stays exhaustive while generic code can still match the shared kinds.
     */
    sealed interface Status : Transaction.Status {
        object Default : Status, Transaction.Status.Default
        object Pending : Status, Transaction.Status.Pending
        data class Declined(
            override val declineReason: Transaction.DeclineReason
        ) : Status, Transaction.Status.Declined

        data class LegacyRefunded(
            override val refundedAmount: MonetaryAmount,
            override val creditedAmount: FundingSourceAmount
        ) : Status, Transaction.Status.LegacyRefunded
    }

    /**
     * Same cases as Source, plus Undefined.
     */
    sealed interface Type {
        object Pos : Type
        object Online : Type
        object Atm : Type
        object Undefined : Type
    }

    sealed interface CryptoRewards {
        object None : CryptoRewards
        data class Request(val id: String) : CryptoRewards
    }
}
