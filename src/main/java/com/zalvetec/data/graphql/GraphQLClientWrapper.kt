package com.zalvetec.data.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory
import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.graphql.GraphQLServiceType
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpCache
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import com.apollographql.apollo3.network.okHttpClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.cache.normalized.refetchPolicy
import com.apollographql.apollo3.cache.normalized.watch
import okhttp3.OkHttpClient
import com.apollographql.apollo3.network.ws.SubscriptionWsProtocol
import java.io.File
import java.util.UUID

class GraphQLClientWrapper constructor(
    private val appConfigurations: AppConfigurations,
    private val okHttpClient: OkHttpClient,
    private val config: GraphQLConfigs,
    private val graphQLCache: NormalizedCacheFactory,
    private val graphQLCacheWithExpiration: NormalizedCacheFactory,
    private val httpCacheFile: File,
    private val accountIdProvider: GraphQLAccountIdProvider

) {
    /**
     * All three clients are built eagerly at construction, using the constructor parameters.
     */
    val clientOrchestratorClient: ApolloClient = createClient(
        graphQLService = GraphQLServiceType.ClientOrchestrator,
    )

    val apolloGatewayClient: ApolloClient = createClient(
        graphQLService = GraphQLServiceType.ApolloGateway,
    )

    /**
     * This client differs from apolloGatewayClient only in using graphQLCacheWithExpiration for
     * its normalized cache.
     */
    val apolloWithExpirationCacheGatewayClient: ApolloClient = createClient(
        graphQLService = GraphQLServiceType.ApolloGateway,
        expirationTimeForCache = true
    )

    /**
     * Returns a single result of the query.
     * If the account id is empty, a response carrying an error is returned instead.
     * @see GraphQLServiceType
     *
     * @param query function that takes an account id and return the [Query] ,
     * @param graphQLService of the available service types.
     * @param fetcher refer to [FetchPolicy]; [FetchPolicy.CacheAndNetwork] is not allowed here
     *
     * @param includeCacheTimeLimit uses the client whose cache has an expiration set
     */
    suspend fun <D : Query.Data> awaitQuery(
        query: (String) -> Query<D>,
        graphQLService: GraphQLServiceType,
        fetcher: FetchPolicy,
        includeCacheTimeLimit: Boolean = false
    ): ApolloResponse<D> {

        // CacheAndNetwork can produce a cached and then a network response, which a single-result
        // call cannot return. It is rejected before any account id lookup or request is made.
        if (fetcher == FetchPolicy.CacheAndNetwork) {
            throw IllegalArgumentException("Use `awaitFlow` when using FetchPolicy.CacheAndNetwork")
        }

        // includeCacheTimeLimit only matters for ApolloGateway; ClientOrchestrator always uses its
        // single client.
        val apolloGraphQLClient = when (graphQLService) {
            GraphQLServiceType.ClientOrchestrator -> clientOrchestratorClient
            GraphQLServiceType.ApolloGateway -> if (includeCacheTimeLimit) apolloWithExpirationCacheGatewayClient else apolloGatewayClient
        }

        val accountId = accountIdProvider.getAccountId().orEmpty()

        // With an empty account id, no request is sent and the caller gets a response whose errors
        // hold "Account Id missing". The query lambda is still called with the empty string so
        // that the response has an operation, so it must accept "".
        if (accountId.isEmpty()) {
            // No request was sent, so a fresh random UUID stands in as the request id.
            return ApolloResponse.Builder(query(accountId), UUID.randomUUID(), null)
                .errors(
                    listOf(
                        Error("Account Id missing", null, null, null, null)
                    )
                )
                .build()
        }

        return apolloGraphQLClient.query(query(accountId))
            .fetchPolicy(fetcher)
            .httpFetchPolicy(fetcher.toHttpPolicy())
            .execute()
    }

    /**
     * Same as [awaitQuery], adding the given HTTP headers to the call.
     */
    suspend fun <D : Query.Data> awaitQuery(
        query: (String) -> Query<D>,
        graphQLService: GraphQLServiceType,
        fetcher: FetchPolicy,
        headers: Map<String, String>,
        includeCacheTimeLimit: Boolean = false
    ): ApolloResponse<D> {

        if (fetcher == FetchPolicy.CacheAndNetwork) {
            throw IllegalArgumentException("Use `awaitFlow` when using FetchPolicy.CacheAndNetwork")
        }

        val apolloGraphQLClient = when (graphQLService) {
            GraphQLServiceType.ClientOrchestrator -> clientOrchestratorClient
            GraphQLServiceType.ApolloGateway -> if (includeCacheTimeLimit) apolloWithExpirationCacheGatewayClient else apolloGatewayClient
        }

        val accountId = accountIdProvider.getAccountId().orEmpty()

        if (accountId.isEmpty()) {
            return ApolloResponse.Builder(query(accountId), UUID.randomUUID(), null)
                .errors(
                    listOf(
                        Error("Account Id missing", null, null, null, null)
                    )
                )
                .build()
        }

        // The HTTP fetch policy is derived from the normalized fetch policy, so both layers follow
        // the same cache-or-network choice.
        return apolloGraphQLClient.query(query(accountId))
            .fetchPolicy(fetcher)
            .httpFetchPolicy(fetcher.toHttpPolicy())
            .apply {
                // Each entry becomes one HTTP header on this call only. An empty map adds nothing.
                headers.forEach { addHttpHeader(it.key, it.value) }
            }
            .execute()
    }



    /**
     * Same as [awaitQuery], for a query that does not need the account id.
     */
    suspend fun <D : Query.Data> awaitQuery(
        query: Query<D>,
        graphQLService: GraphQLServiceType,
        fetcher: FetchPolicy,
        includeCacheTimeLimit: Boolean = false
    ): ApolloResponse<D> {

        if (fetcher == FetchPolicy.CacheAndNetwork) {
            throw IllegalArgumentException("Use `awaitFlow` when using FetchPolicy.CacheAndNetwork")
        }

        val apolloGraphQLClient = when (graphQLService) {
            GraphQLServiceType.ClientOrchestrator -> clientOrchestratorClient
            GraphQLServiceType.ApolloGateway -> if (includeCacheTimeLimit) apolloWithExpirationCacheGatewayClient else apolloGatewayClient
        }


        // No account id is looked up, so this call is never short-circuited by a missing id.
        return apolloGraphQLClient.query(query)
            .fetchPolicy(fetcher)
            .httpFetchPolicy(fetcher.toHttpPolicy())
            .execute()
    }

    /**
     * Executes the mutation and returns its single result.
     *
     * @param mutation the mutation to run
     * @param graphQLService of the available service types.
     * @param includeCacheTimeLimit uses the client whose cache has an expiration set
     */
    suspend fun <D : Mutation.Data> awaitMutate(
        mutation: Mutation<D>,
        graphQLService: GraphQLServiceType,
        includeCacheTimeLimit: Boolean = false
    ): ApolloResponse<D> {
        val apolloGraphQLClient = when (graphQLService) {
            GraphQLServiceType.ClientOrchestrator -> clientOrchestratorClient
            GraphQLServiceType.ApolloGateway -> if (includeCacheTimeLimit) apolloWithExpirationCacheGatewayClient else apolloGatewayClient
        }

        return apolloGraphQLClient.mutation(mutation).execute()
    }

    /**
     * Executes the mutation built from the account id and returns its single result.
     * If the account id is empty, a response carrying an error is returned instead.
     *
     * @param mutation function that takes an account id and return the [Mutation]
     * @param graphQLService of the available service types.
     */
    suspend fun <D : Mutation.Data> awaitMutate(
        mutation: (String) -> Mutation<D>,
        graphQLService: GraphQLServiceType
    ): ApolloResponse<D> {
        // This overload has no includeCacheTimeLimit, so ApolloGateway always maps to
        // apolloGatewayClient.
        val apolloGraphQLClient = when (graphQLService) {
            GraphQLServiceType.ClientOrchestrator -> clientOrchestratorClient
            GraphQLServiceType.ApolloGateway -> apolloGatewayClient
        }

        val accountId = accountIdProvider.getAccountId().orEmpty()

        // With an empty id the mutation lambda is still called with "", but nothing is sent.
        if (accountId.isEmpty()) {
            return ApolloResponse.Builder(mutation(accountId), UUID.randomUUID(), null)
                .errors(
                    listOf(
                        Error("Account Id missing", null, null, null, null)
                    )
                )
                .build()
        }

        return apolloGraphQLClient.mutation(mutation(accountId)).execute()
    }

    /**
     * Returns a Flow of the query.
     * Caller will be able to listen the for the state updates of the call.
     *
     * @see GraphQLServiceType
     *
     * @param query
     * @param graphQLService of the available types.
     * @param fetcher refer to [FetchPolicy]
     * @param includeCacheTimeLimit uses the client whose cache has an expiration set
     */

    fun <D : Query.Data> flowQuery(
        query: Query<D>,
        graphQLService: GraphQLServiceType,
        fetcher: FetchPolicy,
        includeCacheTimeLimit: Boolean = false
    ): Flow<ApolloResponse<D>> {
        val apolloGraphQLClient = when (graphQLService) {
            GraphQLServiceType.ClientOrchestrator -> clientOrchestratorClient
            GraphQLServiceType.ApolloGateway -> if (includeCacheTimeLimit) apolloWithExpirationCacheGatewayClient else apolloGatewayClient
        }

        apolloGraphQLClient
            .query(query)
            .watch()

        // The fetcher passes through unchanged, so CacheAndNetwork is allowed here and may emit
        // both a cached and a network response.
        return apolloGraphQLClient.query(query)
            .fetchPolicy(fetcher)
            .httpFetchPolicy(fetcher.toHttpPolicy())
            .toFlow()
    }

    /**
     * Returns a Flow of the query built from the account id.
     * If the account id is empty, a flow of a single response carrying an error is returned instead.
     */
    suspend fun <D : Query.Data> flowQuery(
        query: (String) -> Query<D>,
        graphQLService: GraphQLServiceType,
        fetcher: FetchPolicy,
        includeCacheTimeLimit: Boolean = false
    ): Flow<ApolloResponse<D>> {

        val apolloGraphQLClient = when (graphQLService) {
            GraphQLServiceType.ClientOrchestrator -> clientOrchestratorClient
            GraphQLServiceType.ApolloGateway -> if (includeCacheTimeLimit) apolloWithExpirationCacheGatewayClient else apolloGatewayClient
        }

        val accountId = accountIdProvider.getAccountId().orEmpty()

        // The error case returns a one-element flow, so collectors see exactly one response and
        // then completion.
        if (accountId.isEmpty()) {
            return flowOf(
                ApolloResponse.Builder(query(accountId), UUID.randomUUID(), null)
                    .errors(
                        listOf(
                            Error("Account Id missing", null, null, null, null)
                        )
                    )
                    .build()
            )
        }

        return apolloGraphQLClient.query(query(accountId))
            .fetchPolicy(fetcher)
            .httpFetchPolicy(fetcher.toHttpPolicy())
            .toFlow()
    }

    /**
     * Watches the query built from the account id, using [fetcher] for both the fetch and the refetch.
     * If the account id is empty, a flow of a single response carrying an error is returned instead.
     */
    suspend fun <D : Query.Data> watchQuery(
        query: (String) -> Query<D>,
        graphQLService: GraphQLServiceType,
        fetcher: FetchPolicy,
        includeCacheTimeLimit: Boolean = false
    ): Flow<ApolloResponse<D>> {

        val apolloGraphQLClient = when (graphQLService) {
            GraphQLServiceType.ClientOrchestrator -> clientOrchestratorClient
            GraphQLServiceType.ApolloGateway -> if (includeCacheTimeLimit) apolloWithExpirationCacheGatewayClient else apolloGatewayClient
        }

        val accountId = accountIdProvider.getAccountId().orEmpty()

        if (accountId.isEmpty()) {
            return flowOf(
                ApolloResponse.Builder(query(accountId), UUID.randomUUID(), null)
                    .errors(
                        listOf(
                            Error("Account Id missing", null, null, null, null)
                        )
                    )
                    .build()
            )
        }

        // The same policy drives the first fetch and later refetches, and the flow keeps emitting
        // as the watched cache records change.
        return apolloGraphQLClient.query(query(accountId))
            .fetchPolicy(fetcher)
            .refetchPolicy(fetcher)
            .httpFetchPolicy(fetcher.toHttpPolicy())
            .watch()
    }

    /**
     * Only the normalized stores are cleared; the HTTP cache file is left untouched.
     */
    suspend fun clearCache() {
        clientOrchestratorClient.apolloStore.clearAll()
        apolloGatewayClient.apolloStore.clearAll()
        apolloWithExpirationCacheGatewayClient.apolloStore.clearAll()
    }

    /**
     * Clears the HTTP cache of the client and removes the operation's entry from its normalized cache
     * @param operationName
     * @param graphQLService See [GraphQLServiceType]
     * @return boolean for successful removal from cache
     */
    suspend fun clearQueryCache(operationName: String, graphQLService: GraphQLServiceType): Boolean {
        val apolloGraphQLClient = when (graphQLService) {
            GraphQLServiceType.ClientOrchestrator -> clientOrchestratorClient
            GraphQLServiceType.ApolloGateway -> apolloGatewayClient
        }
        // Failures from clearing the HTTP cache are swallowed so that the normalized entry is
        // still removed. All three clients share httpCacheFile, so this clears the HTTP cache
        // behind every client.
        runCatching {
            apolloGraphQLClient.httpCache.clearAll()
        }
        // The second argument cascades the removal to the records this key references. The result
        // reflects only this normalized-cache removal, not the HTTP clear.
        return apolloGraphQLClient.apolloStore.remove(CacheKey(operationName), true)
    }



    /**
     * Creates and returns a new Http client for Apollo Graphql
     * @param graphQLService See [GraphQLServiceType]
     * @param expirationTimeForCache uses [graphQLCacheWithExpiration] instead of [graphQLCache]
     * @return Http Client
     */
    private fun createClient(
        graphQLService: GraphQLServiceType,
        expirationTimeForCache: Boolean = false,
    ): ApolloClient {

        // The server URL is read once, when the client is built; later config changes do not reach
        // existing clients.
        val graphQLServerUrl = when (graphQLService) {
            GraphQLServiceType.ClientOrchestrator -> appConfigurations.configs.server.graphQL.clientOrchestrator
            GraphQLServiceType.ApolloGateway -> appConfigurations.configs.server.graphQL.apolloGateway
        }

        return ApolloClient.Builder()
            .serverUrl(
                graphQLServerUrl
            )
            .normalizedCache(
                if (expirationTimeForCache) graphQLCacheWithExpiration else graphQLCache
            )
            .httpCache(
                httpCacheFile,
                5242880L
            )
            .httpFetchPolicy(
                HttpFetchPolicy.NetworkOnly
            )
            .okHttpClient(
                okHttpClient
            )
            .webSocketServerUrl(
                graphQLServerUrl
            )
            .wsProtocol(
                SubscriptionWsProtocol.Factory()
            )
            .build()

    }

    private fun FetchPolicy.toHttpPolicy(): HttpFetchPolicy {
        return when (this) {
            FetchPolicy.CacheFirst -> HttpFetchPolicy.CacheFirst
            FetchPolicy.CacheOnly -> HttpFetchPolicy.CacheOnly
            FetchPolicy.NetworkFirst -> HttpFetchPolicy.NetworkFirst
            FetchPolicy.NetworkOnly -> HttpFetchPolicy.NetworkOnly
            // CacheAndNetwork has no HTTP counterpart here, so the HTTP layer goes to the network
            // and the cache half is left to the normalized cache.
            FetchPolicy.CacheAndNetwork -> HttpFetchPolicy.NetworkOnly
        }
    }

}
