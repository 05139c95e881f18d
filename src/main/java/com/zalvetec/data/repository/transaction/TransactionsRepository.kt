package com.zalvetec.data.repository.transaction

import com.zalvetec.graphql.clientOrchestrator.TransactionQuery

/**
 * Synchronous single-transaction lookup; null when the response carries no data.
 */
interface TransactionsRepository {
    // Blocks until the query completes and throws if the response has errors
    fun getTransactionNoSafeResult(transactionId: String): TransactionQuery.Data?
}
