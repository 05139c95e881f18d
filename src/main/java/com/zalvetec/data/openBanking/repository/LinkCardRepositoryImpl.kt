/*
 * Links or unlinks an account and a funding source by handing each data-source call to
 * GraphQLApiCall.apiCall with three mappers, so both methods share one shape: the request lambda,
 * then lambdas returning Success, Failure and NoInternet. Which mapper apiCall runs decides the
 * result.
 */
package com.zalvetec.data.openBanking.repository

import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.openBanking.datasource.LinkCardDataSource
import com.zalvetec.data.openBanking.datasource.responses.LinkAccountToFundingSourceResponse
import com.zalvetec.data.openBanking.datasource.responses.UnlinkAccountToFundingSourceResponse

class LinkCardRepositoryImpl(private val dataSource: LinkCardDataSource) : LinkCardRepository {

    /**
     * Success carries no payload, and Failure carries nothing from the errors list, so callers
     * learn only that linking failed, not why.
     */
    override suspend fun linkAccountToFundingSource(
            connectionId: Int,
            accountId: Int,
            fundingSourceId: String
    ): LinkAccountToFundingSourceResponse = GraphQLApiCall.apiCall(
            { dataSource.linkAccountToFundingSource(connectionId, accountId, fundingSourceId) },
            { LinkAccountToFundingSourceResponse.Success },
            { errors ->
                LinkAccountToFundingSourceResponse.Failure
            },
            { LinkAccountToFundingSourceResponse.NoInternet }
    )

    /**
     * Works like linking but passes only connectionId and accountId, with the same three outcomes.
     */
    override suspend fun unlinkAccountFromFundingSource(
            connectionId: Int,
            accountId: Int
    ): UnlinkAccountToFundingSourceResponse = GraphQLApiCall.apiCall(
            { dataSource.unlinkAccountFromFundingSource(connectionId, accountId) },
            { UnlinkAccountToFundingSourceResponse.Success },
            { errors ->
                UnlinkAccountToFundingSourceResponse.Failure
            },
            { UnlinkAccountToFundingSourceResponse.NoInternet }
    )
}
