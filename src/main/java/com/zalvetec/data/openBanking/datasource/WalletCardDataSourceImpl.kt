/*
 * Implements the wallet card reads with Apollo's normalized cache. Both methods build a
 * parameterless query, pick a fetch policy from fromCache and execute the query. CacheOnly never
 * touches the network, so it only yields data that an earlier network read stored. NetworkFirst
 * asks the server and falls back to the cache when the request fails.
 */
package com.zalvetec.data.openBanking.datasource

import com.zalvetec.graphql.clientOrchestrator.WalletCardNicknameQuery
import com.zalvetec.graphql.clientOrchestrator.WalletCardToSelectQuery

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.ApolloCall

import com.apollographql.apollo3.api.ApolloResponse

class WalletCardDataSourceImpl(private val apolloClient: ApolloClient) :
        WalletCardDataSource {

    override suspend fun getWalletCards(fromCache: Boolean): ApolloResponse<WalletCardToSelectQuery.Data> {
        val query = WalletCardToSelectQuery()
        // true maps to CacheOnly and false to NetworkFirst; getWalletCardDetails repeats this
        // mapping, so the two must change together.
        val cachePolicy = if (fromCache) {
            FetchPolicy.CacheOnly
        } else {
            FetchPolicy.NetworkFirst
        }
        val cache = apolloClient.query(query).fetchPolicy(cachePolicy)
        // The cast throws ClassCastException if fetchPolicy returns anything other than a
        // ApolloCall.
        return cache.execute()
    }

    override suspend fun getWalletCardDetails(fromCache: Boolean): ApolloResponse<WalletCardNicknameQuery.Data> {
        val query = WalletCardNicknameQuery()
        val cachePolicy = if (fromCache) {
            FetchPolicy.CacheOnly
        } else {
            FetchPolicy.NetworkFirst
        }
        val cache = apolloClient.query(query).fetchPolicy(cachePolicy)
        return cache.execute()
    }

}
