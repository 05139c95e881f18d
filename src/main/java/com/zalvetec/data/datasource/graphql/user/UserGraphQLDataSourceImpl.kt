/*
 * Runs the user queries and mutations in one of two ways: the two assistant calls go through the
 * wrapper's awaitQuery with a named service, and the rest run directly on the orchestrator
 * ApolloClient taken from the wrapper. Fetch policies differ per call. The profile has both a
 * cache-first and a network-first read, preferences and subscription details are network-first,
 * and assistant data is network-only. Each mutation gets a fresh random idempotency key, and
 * responses come back without error mapping.
 */
package com.zalvetec.data.datasource.graphql.user

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall.addIdempotencyKey
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.GetDranebexAccessTokenQuery
import com.zalvetec.graphql.apolloGateway.GetDranebexAssistantsQuery
import com.zalvetec.graphql.clientOrchestrator.SubscriptionDetailsQuery
import com.zalvetec.graphql.clientOrchestrator.UpdateDeviceDetailsMutation
import com.zalvetec.graphql.clientOrchestrator.UserFrontedMutation
import com.zalvetec.graphql.clientOrchestrator.UserPreferencesQuery
import com.zalvetec.graphql.clientOrchestrator.UserProfileQuery
import com.zalvetec.graphql.clientOrchestrator.type.Platform
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName

import java.util.UUID

import com.apollographql.apollo3.ApolloClient

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Input

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

/**
 * appVersion is sent with every device-token update; the wrapper supplies both the direct client
 * and awaitQuery.
 */
class UserGraphQLDataSourceImpl(
    private val appVersion: Int,
    private val clientWrapper: GraphQLClientWrapper
) : UserGraphQLDataSource {

    /**
     * Read once at construction, so a client the wrapper exposes later under this property is not
     * picked up here.
     */
    private val apolloClient: ApolloClient = clientWrapper.clientOrchestratorClient

    /**
     * CacheFirst returns a cached profile if one exists and goes to the network only on a miss, so
     * the result can be stale.
     */
    override suspend fun getCurrentUser(): ApolloResponse<UserProfileQuery.Data> {
        return apolloClient
            .query(UserProfileQuery())
            .fetchPolicy(FetchPolicy.CacheFirst)
            .execute()
    }

    /**
     * NetworkFirst tries the server first and falls back to the cache if the request fails, which
     * is what separates it from getCurrentUser.
     */
    override suspend fun getCurrentUserFromNetwork(): ApolloResponse<UserProfileQuery.Data> =
        apolloClient
            .query(UserProfileQuery())
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .execute()

    override suspend fun getUserPreferencesFromNetwork(): ApolloResponse<UserPreferencesQuery.Data> =
        apolloClient
            .query(UserPreferencesQuery())
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .execute()

    /**
     * Platform is fixed to ANDROID, and the constructor's appVersion is passed alongside the
     * token.
     */
    override suspend fun setNotificationTokenUser(token: String): ApolloResponse<UpdateDeviceDetailsMutation.Data> =
        apolloClient
            .mutate(UpdateDeviceDetailsMutation(Platform.ANDROID, token, Input.optional(appVersion)))
            .addIdempotencyKey(UUID.randomUUID().toString())
            .execute()

    /**
     * Always targets the CURVEDEFAULTPAYMENT preference; status switches it on or off, with a new
     * idempotency key on each call.
     */
    override suspend fun toggleCallbackPreferences(status: Boolean): ApolloResponse<UserFrontedMutation.Data> =
        apolloClient
            .mutate(mutation = UserFrontedMutation(PreferenceName.CURVEDEFAULTPAYMENT, status))
            .addIdempotencyKey(UUID.randomUUID().toString())
            .execute()

    /**
     * Goes through the wrapper instead of apolloClient so the target service is chosen by the
     * graphQLService argument; NetworkOnly skips the cache.
     */
    override suspend fun getDranebexAssistants(): ApolloResponse<GetDranebexAssistantsQuery.Data> =
        clientWrapper.awaitQuery(
            query = GetDranebexAssistantsQuery(),
            graphQLService = GraphQLServiceType.ApolloGateway,
            fetcher = FetchPolicy.NetworkOnly
        )

    /**
     * Passes a constructor reference rather than an instance; otherwise the same as
     * getDranebexAssistants.
     */
    override suspend fun getDranebexToken(): ApolloResponse<GetDranebexAccessTokenQuery.Data> =
        clientWrapper.awaitQuery(
            query = ::GetDranebexAccessTokenQuery,
            graphQLService = GraphQLServiceType.ApolloGateway,
            fetcher = FetchPolicy.NetworkOnly
        )

    /**
     * Network-first, so a failed request can return previously cached subscription details.
     */
    override suspend fun getUserAddress(): ApolloResponse<SubscriptionDetailsQuery.Data> =
        apolloClient
            .query(SubscriptionDetailsQuery())
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .execute()

}
