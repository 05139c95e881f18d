/*
 * Declares how to load the wallet view query, with an option to serve it from the normalized
 * cache.
 */
package com.zalvetec.data.datasource.graphql.wallet

import com.zalvetec.graphql.clientOrchestrator.WalletViewQuery

import com.apollographql.apollo3.api.ApolloResponse

interface WalletGraphQLDataSource {

    suspend fun getWallet(fromCache: Boolean): ApolloResponse<WalletViewQuery.Data>

}
