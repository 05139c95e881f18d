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

import qa.AuthState

import ra.ApiCallRequest
import ra.Input

import za.FetchPolicy
import za.withFetchPolicy

class UserGraphQLDataSourceImpl(
    private val appVersion: Int,
    private val clientWrapper: GraphQLClientWrapper
) : UserGraphQLDataSource {

    /**
     * Read once at construction; later changes to the wrapper's property are not seen here.
     */
    private val apolloClient: AuthState = clientWrapper.clientOrchestratorClient

    /**
     * CacheFirst: may return a cached profile; use getCurrentUserFromNetwork for fresh data.
     */
    override suspend fun getCurrentUser(): ApiCallRequest {
        return apolloClient
            .query(UserProfileQuery())
            .withFetchPolicy(FetchPolicy.CacheFirst)
            .await()
    }

    override suspend fun getCurrentUserFromNetwork(): ApiCallRequest =
        apolloClient
            .query(UserProfileQuery())
            .withFetchPolicy(FetchPolicy.NetworkFirst)
            .await()

    override suspend fun getUserPreferencesFromNetwork(): ApiCallRequest =
        apolloClient
            .query(UserPreferencesQuery())
            .withFetchPolicy(FetchPolicy.NetworkFirst)
            .await()

    /**
     * Platform is fixed to ANDROID; appVersion comes from the constructor, not the caller.
     */
    override suspend fun setNotificationTokenUser(token: String): ApiCallRequest =
        apolloClient
            .mutate(UpdateDeviceDetailsMutation(Platform.ANDROID, token, Input.optional(appVersion)))
            .addIdempotencyKey(UUID.randomUUID().toString())
            .await()

    /**
     * Always writes the CURVEDEFAULTPAYMENT preference; status is the only input.
     */
    override suspend fun toggleCallbackPreferences(status: Boolean): ApiCallRequest =
        apolloClient
            .mutate(mutation = UserFrontedMutation(PreferenceName.CURVEDEFAULTPAYMENT, status))
            .addIdempotencyKey(UUID.randomUUID().toString())
            .await()

    /**
     * Goes through the ApolloGateway service via the wrapper, not the orchestrator client, and
     * never reads from cache.
     */
    override suspend fun getDranebexAssistants(): ApiCallRequest =
        clientWrapper.awaitQuery(
            query = GetDranebexAssistantsQuery(),
            type = GraphQLServiceType.ApolloGateway,
            fetchPolicy = FetchPolicy.NetworkOnly
        )

    /**
     * Passes a constructor reference rather than an instance; otherwise the same as
     * getDranebexAssistants.
     */
    override suspend fun getDranebexToken(): ApiCallRequest =
        clientWrapper.awaitQuery(
            query = ::GetDranebexAccessTokenQuery,
            type = GraphQLServiceType.ApolloGateway,
            fetchPolicy = FetchPolicy.NetworkOnly
        )

    /**
     * The address is read from SubscriptionDetailsQuery; there is no separate address query.
     */
    override suspend fun getUserAddress(): ApiCallRequest =
        apolloClient
            .query(SubscriptionDetailsQuery())
            .withFetchPolicy(FetchPolicy.NetworkFirst)
            .await()

}
