/*
 * Fetches the current product reissue prices over GraphQL and turns the outcome into a result
 * type. GraphQLApiCall.apiCall runs the request block, then picks the success, failure or
 * noInternet handler, and each one maps to exactly one result variant. Only successful data passes
 * through the mapper.
 */
package com.zalvetec.cardreissue.cardfees.usecase

import com.zalvetec.cardreissue.cardfees.mapper.ProductReissuePricesMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.subscription.GetCurrentProductReissuePricesQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

internal class GetCurrentProductReissuePricesUseCase(
    private val graphQLClientWrapper: GraphQLClientWrapper,
    private val mapper: ProductReissuePricesMapper
) {

    suspend operator fun invoke(): GetCurrentProductReissuePricesResult {
        return GraphQLApiCall.apiCall(
            {
                // The query is passed as a factory so that the wrapper supplies the String
                // argument, which is wrapped as present.
                val query = { value: String -> GetCurrentProductReissuePricesQuery(Optional.present(value)) }
                // NetworkOnly skips Apollo's normalized cache, so every call asks the server for
                // fresh prices.
                graphQLClientWrapper.awaitQuery(query, GraphQLServiceType.ApolloGateway, FetchPolicy.NetworkOnly)
            },
            success = { data ->
                GetCurrentProductReissuePricesResult.Success(mapper.map(data))
            },
            failure = {
                GetCurrentProductReissuePricesResult.ServerError
            },
            noInternet = {
                GetCurrentProductReissuePricesResult.NoInternet
            }
        )
    }
}
