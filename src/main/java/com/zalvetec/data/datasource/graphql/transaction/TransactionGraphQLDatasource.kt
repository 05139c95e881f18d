/*
 * Declares a single lookup of one transaction's details by its string id.
 */
package com.zalvetec.data.datasource.graphql.transaction

import com.zalvetec.graphql.clientOrchestrator.TransactionQuery
import com.apollographql.apollo3.api.ApolloResponse

interface TransactionGraphQLDatasource {

    suspend fun getTransactionDetails(transactionId: String): ApolloResponse<TransactionQuery.Data>

}
