/*
 * Fetches the customer's email and verification flag from the gateway over the network, bypassing
 * the normalized cache. It maps the outcome to GetEmailResult.
 */
package com.zalvetec.fundingSource.details.main.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.GetEmailQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetEmailUseCase(
    private val graphql: GraphQLClientWrapper
) {
    /**
     * Network failures and server failures both collapse to Error, so callers cannot tell them
     * apart.
     */
    suspend operator fun invoke() = GraphQLApiCall.apiCall(
        call = {
            graphql.awaitQuery(
                query = { token ->
                    GetEmailQuery(token)
                },
                graphQLService = GraphQLServiceType.ApolloGateway,
                fetcher = FetchPolicy.NetworkOnly
            )
        },
        success = ::toEmailResult,
        failure = { GetEmailResult.Error },
        noInternet = { GetEmailResult.Error },
    )

    private fun toEmailResult(data: GetEmailQuery.Data): GetEmailResult {
        // A missing customer or email yields Error. A missing verification flag counts as
        // unverified rather than failing.
        val email = data.customer?.email ?: return GetEmailResult.Error
        val isVerified = data.customer?.emailVerified ?: false
        return GetEmailResult.Success(email = email, isVerified = isVerified)
    }
}
