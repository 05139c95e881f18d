/*
 * Runs the repayments GraphQL query for the given product types and turns each response into a
 * flow of GetCurveFlexChargesResult. GraphQLApiCall.apiFlow sends data from the cache or the
 * network through onSuccess, which asks CurveFlexChargesMapper for upcoming and past charges.
 * Response errors, client errors and lost connectivity each map to their own failure object.
 */
package com.zalvetec.credit.ibl.charges.chargeslist.usecase

import com.zalvetec.credit.ibl.charges.chargeslist.usecase.mapper.CurveFlexChargesMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.CreditGetRepaymentsQuery
import com.zalvetec.graphql.apolloGateway.type.CreditProductType

import com.apollographql.apollo3.cache.normalized.FetchPolicy

import kotlinx.coroutines.flow.Flow

class GetCurveFlexChargesUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: CurveFlexChargesMapper,
) {
    /**
     * Success needs both lists. If either mapping returns null, for example because the customer
     * has no account, the result is ServerError rather than a partial success.
     */
    private fun onSuccess(data: CreditGetRepaymentsQuery.Data): GetCurveFlexChargesResult {
        val upCommingCharges = mapper.mapUpcomingCharges(data)
        val pastCharges = mapper.mapPastCharges(data)
        return if (upCommingCharges != null && pastCharges != null) {
            GetCurveFlexChargesResult.Success(upcomingCharges = upCommingCharges, pastCharges = pastCharges)
        } else {
            GetCurveFlexChargesResult.ServerError
        }
    }

    suspend operator fun invoke(productTypes: List<CreditProductType>): Flow<GetCurveFlexChargesResult> {
        return GraphQLApiCall.apiFlow(
            call = {
                graphql.flowQuery(
                    query = { localizationHeaders ->
                        CreditGetRepaymentsQuery(
                            accountID = localizationHeaders,
                            productTypes = productTypes,
                        )
                    },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.CacheAndNetwork,
                )
            },
            onNetwork = { onSuccess(data = it) },
            onCache = { onSuccess(data = it) },
            onResponseErrors = { GetCurveFlexChargesResult.ServerError },
            onClientError = { GetCurveFlexChargesResult.UnknownError },
            noInternet = { GetCurveFlexChargesResult.NoInternet },
        )
    }
}
