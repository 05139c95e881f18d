package com.zalvetec.data.datasource.graphql.transaction

import ra.ApiCallRequest

/**
 * Reads one transaction's details by its identifier.
 */
interface TransactionGraphQLDatasource {

    suspend fun getTransactionDetails(transactionId: String): ApiCallRequest

}
