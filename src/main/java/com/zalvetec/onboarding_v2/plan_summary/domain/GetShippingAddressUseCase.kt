/*
 * Fetches the customer's shipping address from the ApolloGateway GraphQL service and returns it as
 * a ShippingAddressResult: a successful response goes through ShippingAddressResultMapper, and the
 * failure and noInternet branches become ServerError and NoInternet.
 */
package com.zalvetec.onboarding_v2.plan_summary.domain

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.CustomerShippingAddressQuery

class GetShippingAddressUseCase(
    private val graphQLClient: GraphQLClientWrapper,
    private val mapper: ShippingAddressResultMapper
) {
    suspend operator fun invoke(): ShippingAddressResult =
        GraphQLApiCall.apiCall(
            call = { graphQLClient.awaitQuery(query = { token ->
                CustomerShippingAddressQuery(token)
            }, graphQLService = GraphQLServiceType.ApolloGateway, fetcher = FetchPolicy.CacheFirst) },
            success = { mapper.map(it) },
            failure = { ShippingAddressResult.ServerError },
            noInternet = { ShippingAddressResult.NoInternet }
        )
}
