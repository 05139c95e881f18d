/*
 * Fetches one transaction synchronously by wrapping the suspending GraphQL call, and turns
 * response errors into an exception.
 */
package com.zalvetec.data.repository.transaction

import com.zalvetec.data.datasource.graphql.transaction.TransactionGraphQLDatasource
import com.zalvetec.graphql.clientOrchestrator.TransactionQuery
import kotlinx.coroutines.runBlocking

class TransactionsRepositoryImpl(
    private val graphQlDataSource: TransactionGraphQLDatasource,
) : TransactionsRepository {

    override fun getTransactionNoSafeResult(transactionId: String): TransactionQuery.Data? =
        runBlocking {
            val response = graphQlDataSource.getTransactionDetails(transactionId)
            if (response.hasErrors()) {
                throw Exception("Error while fetching single transaction with ID: $transactionId")
            }
            // The data can still be null when the response has no errors.
            response.data
        }
}
