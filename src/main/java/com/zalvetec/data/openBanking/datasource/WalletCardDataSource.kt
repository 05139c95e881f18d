package com.zalvetec.data.openBanking.datasource

import response.ApiCallRequest

interface WalletCardDataSource {

    /**
     * When fromCache is true the query is read with CacheOnly.
     */
    suspend fun getWalletCards(fromCache : Boolean): ApiCallRequest

    suspend fun getWalletCardDetails(fromCache : Boolean): ApiCallRequest
}
