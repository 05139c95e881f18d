/*
 * Runs the features GraphQL query against the ApolloGateway service with a network-first fetch
 * policy. The outcome is folded into a GetFeaturesResult by GraphQLApiCall.apiCall, which receives
 * four lambdas: the request, the data mapping, and two fallbacks that return UnhandledError and
 * NoNetwork.
 */
package com.zalvetec.samplemodule.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.GetFeaturesQuery
import com.zalvetec.samplemodule.model.mapper.FeaturesMapper
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetFeaturesUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: FeaturesMapper
) {

    suspend operator fun invoke(): GetFeaturesResult {
        return GraphQLApiCall.apiCall(
            {
                graphql.awaitQuery(
                    { GetFeaturesQuery(it) },
                    GraphQLServiceType.ApolloGateway,
                    FetchPolicy.NetworkFirst
                )
            },
            { data ->
                val market = data.customer?.market?.name.orEmpty()
                // The market becomes an empty string when customer, market or name is null. The
                // features are handed to the mapper even when they are null.
                val features = mapper.map(data.customer?.features)
                GetFeaturesResult.Success(market, features)
            },
            { GetFeaturesResult.UnhandledError },
            { GetFeaturesResult.NoNetwork }
        )
    }
}
