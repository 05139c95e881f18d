/*
 * Loads the credit waitlist data with a network-first GraphQL query to the Apollo gateway and
 * turns the outcome into a GetEarlyAccessDataResult. GraphQLApiCall.apiCall receives the query, a
 * success mapper and separate failure and no-internet results.
 */
package com.zalvetec.credit.debittocredit.earlyaccess.usecase

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetCreditBinEarlyAccessDataQuery

class GetEarlyAccessDataUseCase(private val graphql: GraphQLClientWrapper) {

    suspend operator fun invoke(): GetEarlyAccessDataResult = GraphQLApiCall.apiCall(
        call = {
            graphql.awaitQuery(
                query = { GetCreditBinEarlyAccessDataQuery(it) },
                graphQLService = GraphQLServiceType.ApolloGateway,
                fetcher = FetchPolicy.NetworkFirst
            )
        },
        success = { data ->
            GetEarlyAccessDataResult.Success(
                title = data.customer?.creditAvailableWaitlist?.title.orEmpty(),
                description = data.customer?.creditAvailableWaitlist?.features.orEmpty(),
                cta = data.customer?.creditAvailableWaitlist?.cta.orEmpty(),
                isBusinessUser = data.customer?.creditAvailableWaitlist?.isBusinessUser ?: false
            )
        },
        failure = { GetEarlyAccessDataResult.ServerError },
        noInternet = { GetEarlyAccessDataResult.NoInternet }
    )
}
