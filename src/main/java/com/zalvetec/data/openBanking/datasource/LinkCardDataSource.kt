package com.zalvetec.data.openBanking.datasource

import response.ApiCallRequest

/**
 * Links and unlinks bank accounts to funding sources. Both calls return the raw API result.
 */
interface LinkCardDataSource {

    suspend fun linkAccountToFundingSource(connectionId: Int, accountId: Int, fundingSourceId : String) : ApiCallRequest

    suspend fun unlinkAccountFromFundingSource(connectionId: Int, accountId: Int) : ApiCallRequest
}
