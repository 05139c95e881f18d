package com.zalvetec.fronted.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.FrontedQuery
import ra.i0_2
import za.h_2

class GetFrontedDetailsUseCase(
    private val graphql: GraphQLClientWrapper,
    private val getFrontedMapper: GetFrontedMapper,
) {
    /**
     * NetworkOnly is passed so the query is not served from a cache. Network failures map to
     * NoInternet and GraphQL errors to ServerError.
     */
    suspend operator fun invoke(): GetFrontedDetailsResult =
        GraphQLApiCall.apiCall(
            query = {
                graphql.awaitQuery(
                    {
                        FrontedQuery(i0_2.a.a(it))
                    },
                    GraphQLServiceType.ApolloGateway,
                    fetchPolicy = h_2.NetworkOnly,
                )
            },
            onSuccess = { frontedResult ->
                val frontedMapped = getFrontedMapper.mapFronted(frontedResult.fronted)
                if (frontedMapped != null) {
                    GetFrontedDetailsResult.Success(frontedData = frontedMapped)
                } else {
                    // A successful call with no fronted data is still reported as ServerError, not
                    // Success.
                    GetFrontedDetailsResult.ServerError
                }
            },
            onGraphQLError = {
                GetFrontedDetailsResult.ServerError
            },
            onNetworkError = {
                GetFrontedDetailsResult.NoInternet
            },
        )
}
