/*
 * Loads card limits on demand by running GetCardLimitsQuery against the ApolloGateway service,
 * then folds the outcome into a GetCardLimitsResult through GraphQLApiCall.
 */
package com.zalvetec.cardlimits.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.GetCardLimitsQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetCardLimitsUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: GetCardLimitsMapper
) {
    suspend operator fun invoke(): GetCardLimitsResult =
        GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    { GetCardLimitsQuery(it) },
                    GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkOnly,
                )
            },
            success = { mapper.map(it.customer) },
            failure = { GetCardLimitsResult.ServerError },
            noInternet = { GetCardLimitsResult.NoInternet },
        )
}
