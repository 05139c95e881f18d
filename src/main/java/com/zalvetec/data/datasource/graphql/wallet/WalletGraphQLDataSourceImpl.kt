/*
 * Runs the wallet view query through the injected Apollo client and picks the fetch policy from
 * the caller's flag.
 */
package com.zalvetec.data.datasource.graphql.wallet

import com.zalvetec.graphql.clientOrchestrator.WalletViewQuery

import com.apollographql.apollo3.ApolloClient

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

internal class WalletGraphQLDataSourceImpl(
    private val apolloClient: ApolloClient,
) : WalletGraphQLDataSource {

    override suspend fun getWallet(fromCache: Boolean) = apolloClient
        .query(WalletViewQuery())
        .fetchPolicy(if (fromCache) FetchPolicy.CacheFirst else FetchPolicy.NetworkFirst)
        .execute()
}
