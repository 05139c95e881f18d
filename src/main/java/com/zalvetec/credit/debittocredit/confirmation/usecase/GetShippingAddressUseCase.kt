/*
 * Fetches the customer's shipping address over GraphQL and maps the reply into a
 * ShippingAddressResult for the confirmation screen's address refresh.
 */
package com.zalvetec.credit.debittocredit.confirmation.usecase

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.CustomerShippingAddressQuery

class GetShippingAddressUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: ShippingAddressResultMapper,
) {
    suspend operator fun invoke(): ShippingAddressResult {
        return GraphQLApiCall.apiCall(
            {
                // The wrapper supplies the loyalty identifier used to build the query.
                // NetworkFirst asks the network first and falls back to Apollo's normalized cache.
                graphql.awaitQuery(
                    { customerLoyaltyIdentifier ->
                        CustomerShippingAddressQuery(customerLoyaltyIdentifier)
                    },
                    GraphQLServiceType.ApolloGateway,
                    FetchPolicy.NetworkFirst
                )
            },
            mapper::map,
            { _ -> ShippingAddressResult.ServerError },
            { ShippingAddressResult.NoInternet }
        )
    }
}
