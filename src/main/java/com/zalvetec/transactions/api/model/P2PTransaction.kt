/*
 * Transaction record whose status type parameter is bound to its own sealed status set, so its
 * status field only takes the states below.
 */
package com.zalvetec.transactions.api.model

data class P2PTransaction(
  override val transactionDetails: TransactionDetails,
  override val flexEligibility: FlexEligibility,
  override val gbitEligibility: GbitEligibility,
  override val notes: String?,
  override val hasReceipt: Boolean,
  override val expenseType: ExpenseType,
  override val category: Category,
  override val status: Status,
) : Transaction<P2PTransaction.Status> {
  /**
   * Pending, Default and Declined also implement the shared Transaction.Status subtypes, so
   * generic code can match them; Expired, Rejected and Cancelled do not.
   */
  sealed interface Status : Transaction.Status {
    object Pending : Status, Transaction.Status.Pending
    object Default : Status, Transaction.Status.Default
    object Expired : Status
    object Rejected : Status
    /**
     * Declined carries the reason that Transaction.Status.Declined requires.
     */
    data class Declined(override val declineReason: Transaction.DeclineReason) :
      Status, Transaction.Status.Declined
    object Cancelled : Status
  }
}
