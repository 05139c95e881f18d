package com.zalvetec.data.openBanking.datasource

import com.apollographql.apollo3.api.ApolloResponse

interface WalletCardDataSource {

    /**
     * When fromCache is true the query is read with CacheOnly.
     */
    suspend fun getWalletCards(fromCache : Boolean): ApolloResponse

    suspend fun getWalletCardDetails(fromCache : Boolean): ApolloResponse
}
