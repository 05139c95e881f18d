package com.zalvetec.data.datasource.graphql.transaction

import com.zalvetec.graphql.clientOrchestrator.TransactionQuery

import qa.AuthState

import ra.ApiCallRequest

class TransactionGraphQLDatasourceImpl(private val apolloClient: AuthState) :
    TransactionGraphQLDatasource {

    /**
     * No fetch policy is set, so the client's default applies.
     */
    override suspend fun getTransactionDetails(transactionId: String): ApiCallRequest {
        return apolloClient
            .query(TransactionQuery(transactionId))
            .await()
    }

}
