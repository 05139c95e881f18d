/*
 * Loads AISP account connections with the gateway GraphQL query and turns each response into an
 * AispConnectionsResult through the mapper. fromCache watches the query against the local cache
 * only and returns a flow. invoke runs one awaited query. Both pass outcome lambdas to
 * GraphQLApiCall.
 */
package com.zalvetec.data.openBanking.usecases

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.openBanking.usecases.mapper.AispConnectionsMapper
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.openbanking.GetAispAccountConnectionsQuery
import kotlinx.coroutines.flow.Flow

class GetAispConnectionsUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: AispConnectionsMapper
) {
    /**
     * Response errors and client errors both become ServerError. The onNetwork handler calls
     * error, which throws IllegalStateException, because a cache-only watch should never deliver a
     * network result.
     */
    suspend fun fromCache(): Flow<AispConnectionsResult> {
        return GraphQLApiCall.apiFlow(
            call = {
                graphql.watchQuery(
                    query = ::GetAispAccountConnectionsQuery,
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.CacheOnly
                )
            },
            onNetwork = {
                error("Not fetching from network")
            },
            onCache = { AispConnectionsResult.Success(mapper.map(it)) },
            onResponseErrors = { AispConnectionsResult.ServerError },
            onClientError = { AispConnectionsResult.ServerError },
            noInternet = { AispConnectionsResult.NoInternet },
        )
    }

    /**
     * With the default cache = false the query goes to the network only; cache = true uses
     * CacheFirst, which answers from the cache when it already holds the data.
     */
    suspend operator fun invoke(
        cache: Boolean = false
    ): AispConnectionsResult {
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    query = ::GetAispAccountConnectionsQuery,
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = if (cache) FetchPolicy.CacheFirst else FetchPolicy.NetworkOnly
                )
            },
            success = { AispConnectionsResult.Success(mapper.map(it)) },
            failure = { AispConnectionsResult.ServerError },
            noInternet = { AispConnectionsResult.NoInternet },
        )
    }
}
