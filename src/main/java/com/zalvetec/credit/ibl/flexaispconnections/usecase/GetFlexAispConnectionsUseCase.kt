/*
 * Fetches AISP connections network-first from the Apollo gateway and turns the outcome into a
 * GetFlexAispConnectionsResult. GraphQLApiCall.apiCall sends the response data to the success
 * block, where each non-null connection is expanded by AispConnectionMapper and all accounts are
 * merged into one list. The failure path maps to ServerError and the no-internet path maps to
 * NoInternet.
 */
package com.zalvetec.credit.ibl.flexaispconnections.usecase

import com.zalvetec.credit.ibl.flexaispconnections.model.GetFlexAispConnectionsResult
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetFlexAispConnectionsByAccountQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetFlexAispConnectionsUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: AispConnectionMapper,
) {
    /**
     * If the connection list is empty or holds only nulls, the call still returns
     * SuccessWithAccounts, with an empty list.
     */
    suspend operator fun invoke(): GetFlexAispConnectionsResult {
        return GraphQLApiCall.apiCall(
            call = { graphql.awaitQuery(
                query = { GetFlexAispConnectionsByAccountQuery(it) },
                graphQLService = GraphQLServiceType.ApolloGateway,
                fetcher = FetchPolicy.NetworkFirst,
            ) },
            success = { data ->
                val accounts = data.getAispConnectionsByAccount.filterNotNull().flatMap { connection ->
                    mapper.map(connection.flexAispConnectionsByAccount)
                }
                GetFlexAispConnectionsResult.SuccessWithAccounts(accounts)
            },
            failure = { GetFlexAispConnectionsResult.ServerError },
            noInternet = { GetFlexAispConnectionsResult.NoInternet },
        )
    }
}
