/*
 * Fetches fronted details over GraphQL and turns the response into a GetFrontedDetailsResult.
 * GraphQLApiCall.apiCall receives the query call plus three handlers. The success handler passes
 * the payload through GetFrontedMapper.
 */
package com.zalvetec.fronted.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.FrontedQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetFrontedDetailsUseCase(
    private val graphql: GraphQLClientWrapper,
    private val getFrontedMapper: GetFrontedMapper,
) {
    /**
     * FetchPolicy.NetworkOnly makes Apollo skip its normalized cache, so each invocation goes to
     * the network.
     */
    suspend operator fun invoke(): GetFrontedDetailsResult =
        GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    {
                        FrontedQuery(Optional.present(it))
                    },
                    GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkOnly,
                )
            },
            success = { frontedResult ->
                val frontedMapped = getFrontedMapper.mapFronted(frontedResult.fronted)
                if (frontedMapped != null) {
                    GetFrontedDetailsResult.Success(frontedData = frontedMapped)
                } else {
                    // A response without a fronted object maps to null and is reported as
                    // ServerError, the same result a failed call gives.
                    GetFrontedDetailsResult.ServerError
                }
            },
            failure = {
                GetFrontedDetailsResult.ServerError
            },
            noInternet = {
                GetFrontedDetailsResult.NoInternet
            },
        )
}
