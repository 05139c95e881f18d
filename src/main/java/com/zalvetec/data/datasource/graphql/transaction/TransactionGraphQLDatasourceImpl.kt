/*
 * Runs the transaction query on the injected ApolloClient and returns its response unchanged.
 */
package com.zalvetec.data.datasource.graphql.transaction

import com.zalvetec.graphql.clientOrchestrator.TransactionQuery

import com.apollographql.apollo3.ApolloClient

import com.apollographql.apollo3.api.ApolloResponse

class TransactionGraphQLDatasourceImpl(private val apolloClient: ApolloClient) :
    TransactionGraphQLDatasource {

    /**
     * No fetch policy is set here, so the client's configured default decides whether the cache is
     * consulted.
     */
    override suspend fun getTransactionDetails(transactionId: String): ApolloResponse<TransactionQuery.Data> {
        return apolloClient
            .query(TransactionQuery(transactionId))
            .execute()
    }

}
