/*
 * Fetches the account status through the GraphQL client wrapper from the gateway service, network
 * first, and turns every outcome into an AccountStatusResponse. Of the handlers passed to
 * GraphQLApiCall.apiCall, success hands the customer to map, which also covers a null customer.
 * Failure yields ServerError and noInternet yields NoInternet.
 */
package com.zalvetec.user_profile_data.repository

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.AccountStatusQuery
import com.zalvetec.user_profile_data.domain.AccountStatusResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class AccountStatusRepositoryImpl(
    private val clientWrapper: GraphQLClientWrapper,
) : AccountStatusRepository {
    /**
     * The query lambda wraps the value the wrapper supplies in Optional.Present, so the argument
     * is always sent.
     */
    override suspend fun getAccountStatus(): AccountStatusResponse = GraphQLApiCall.apiCall(
        call = {
            clientWrapper.awaitQuery(
                query = {
                    AccountStatusQuery(Optional.Present(it))
                },
                graphQLService = GraphQLServiceType.ApolloGateway,
                fetcher = FetchPolicy.NetworkFirst,
            )
        },
        success = {
            map(it.customer)
        },
        failure = {
            AccountStatusResponse.ServerError
        },
        noInternet = {
            AccountStatusResponse.NoInternet
        },
    )
}
