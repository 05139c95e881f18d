package com.zalvetec.data.datasource.graphql.wallet

import com.zalvetec.graphql.clientOrchestrator.WalletViewQuery

import qa.ApolloClient

import za.FetchPolicy
import za.fetchPolicy

internal class WalletGraphQLDataSourceImpl(
    private val apolloClient: ApolloClient,
) : WalletGraphQLDataSource {

    override suspend fun getWallet(fromCache: Boolean) = apolloClient
        .query(WalletViewQuery())
        .fetchPolicy(if (fromCache) FetchPolicy.CacheFirst else FetchPolicy.NetworkFirst)
        .execute()
}
