package com.zalvetec.data.openBanking.datasource

import com.zalvetec.graphql.clientOrchestrator.WalletCardNicknameQuery
import com.zalvetec.graphql.clientOrchestrator.WalletCardToSelectQuery

import net.dralafen.CachePolicy
import net.dralafen.Service

import apollo.AuthState
import apollo.CacheLoaderHost

import response.ApiCallRequest

class WalletCardDataSourceImpl(private val apolloClient: AuthState) :
        WalletCardDataSource {

    /**
     * A true fromCache selects CacheOnly. Otherwise NetworkFirst is used.
     */
    override suspend fun getWalletCards(fromCache: Boolean): ApiCallRequest {
        val query = WalletCardToSelectQuery()
        val cachePolicy = if (fromCache) {
            CachePolicy.CacheOnly
        } else {
            CachePolicy.NetworkFirst
        }
        val cache = Service.fetchPolicy(apolloClient.query(query), cachePolicy)
        // The cast throws ClassCastException if fetchPolicy returns anything other than a
        // CacheLoaderHost.
        return (cache as CacheLoaderHost).execute()
    }

    override suspend fun getWalletCardDetails(fromCache: Boolean): ApiCallRequest {
        val query = WalletCardNicknameQuery()
        val cachePolicy = if (fromCache) {
            CachePolicy.CacheOnly
        } else {
            CachePolicy.NetworkFirst
        }
        val cache = Service.fetchPolicy(apolloClient.query(query), cachePolicy)
        // This uses the same policy choice and cast as getWalletCards.
        return (cache as CacheLoaderHost).execute()
    }

}
