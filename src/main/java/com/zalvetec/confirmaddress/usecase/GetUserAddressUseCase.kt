/*
 * Fetches the Curve card billing address through the ClientOrchestrator GraphQL service and maps
 * the outcome into `GetUserAddressResponse`. `GraphQLApiCall.apiCall` runs the query and then
 * routes the outcome to one of three lambdas: the success lambda copies the address fields,
 * failure becomes `GenericError`, and a connectivity problem becomes `NoInternet`.
 */
package com.zalvetec.confirmaddress.usecase

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.clientOrchestrator.GetBillingAddressQuery

class GetUserAddressUseCase(
    private val graphQLClientWrapper: GraphQLClientWrapper,
) {
    suspend operator fun invoke(): GetUserAddressResponse =
        GraphQLApiCall.apiCall(
            call = {
                graphQLClientWrapper.awaitQuery(
                    query = GetBillingAddressQuery(),
                    graphQLService = GraphQLServiceType.ClientOrchestrator,
                    fetcher = FetchPolicy.NetworkFirst,
                )
            },
            success = { response ->
                val billingAddressResponse = response.user?.curveCard?.billingAddress
                GetUserAddressResponse.Success(
                    addressLine1 = billingAddressResponse?.addressLine1,
                    addressLine2 = billingAddressResponse?.addressLine2,
                    city = billingAddressResponse?.city,
                    countryCode = billingAddressResponse?.countryCode,
                    houseNumber = billingAddressResponse?.houseNumber,
                    postcode = billingAddressResponse?.postcode,
                    state = billingAddressResponse?.state,
                )
            },
            failure = {
                GetUserAddressResponse.Error.GenericError
            },
            noInternet = {
                GetUserAddressResponse.Error.NoInternet
            },
        )
}
