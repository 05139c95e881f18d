/*
 * Fetches the customer's available funding source types from the ApolloGateway GraphQL service and
 * reduces every outcome to a GetAvailableFundingSourceTypesResult. The query is built from the
 * customer id that the client wrapper passes in. Response items are mapped one by one through the
 * mapper. Every other path collapses to ServerError, except the no-internet path.
 */
package com.zalvetec.fundingSource.add.sources.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.userFeatures.domain.usecase.GetAvailableFundingSourceTypesResult
import com.zalvetec.data.userFeatures.domain.usecase.GetAvailableFundingSourceTypesUseCase
import com.zalvetec.data.userFeatures.mapper.AvailableFundingSourceTypeMapper
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.fundingSource.GetAvailableFundingSourceTypesQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetAvailableFundingSourceTypesUseCaseImpl(
    private val graphQLClientWrapper: GraphQLClientWrapper,
    private val availableFundingSourceMapper: AvailableFundingSourceTypeMapper,
) : GetAvailableFundingSourceTypesUseCase {
    /**
     * NetworkOnly skips the normalized cache, so each call reflects the server's current answer.
     */
    override suspend fun invoke(): GetAvailableFundingSourceTypesResult = GraphQLApiCall.apiCall(
        call = {
            graphQLClientWrapper.awaitQuery(
                query = { customerId -> GetAvailableFundingSourceTypesQuery(customerId) },
                graphQLService = GraphQLServiceType.ApolloGateway,
                fetcher = FetchPolicy.NetworkOnly
            )
        },
        success = {
            try {
                // A null at any level of the customer, features, paymentMethods chain is treated
                // as an empty list.
                val paymentMethods = it.customer?.features?.paymentMethods?.paymentMethods ?: emptyList()
                // An empty response list is reported as ServerError rather than Success. A
                // non-empty list whose items all map to null still yields Success with an empty
                // list.
                if (paymentMethods.isEmpty()) {
                    GetAvailableFundingSourceTypesResult.Error.ServerError
                } else {
                    val availablePaymentMethods = paymentMethods.mapNotNull { paymentMethod ->
                        availableFundingSourceMapper.map(paymentMethod)
                    }
                    GetAvailableFundingSourceTypesResult.Success(availablePaymentMethods)
                }
            } catch (throwable: Throwable) {
                GetAvailableFundingSourceTypesResult.Error.ServerError
            }
        },
        failure = { GetAvailableFundingSourceTypesResult.Error.ServerError },
        noInternet = { GetAvailableFundingSourceTypesResult.Error.NoInternet }
    )
}
