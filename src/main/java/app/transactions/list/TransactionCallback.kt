package app.transactions.list

/** Told by [TransactionAdapter] which transaction row was tapped, with the row's details. */
interface TransactionCallback {
    fun onTransactionClick(
        transactionId: String,
        outstanding: Boolean,
        isRecurring: Boolean,
        label: String,
        internalTransfer: Boolean,
        location: String?,
        currencyCode: String?,
    )
}
