/*
 * Declares the user-related reads and writes: profile, preferences, device token, callback
 * preference, assistant list, access token and subscription details. Every method suspends and
 * hands back the raw Apollo response, leaving error handling to callers. The two profile getters
 * let callers choose between a cache-first read and a network-first read.
 */
package com.zalvetec.data.datasource.graphql.user

import com.zalvetec.graphql.apolloGateway.GetDranebexAccessTokenQuery
import com.zalvetec.graphql.apolloGateway.GetDranebexAssistantsQuery
import com.zalvetec.graphql.clientOrchestrator.SubscriptionDetailsQuery
import com.zalvetec.graphql.clientOrchestrator.UpdateDeviceDetailsMutation
import com.zalvetec.graphql.clientOrchestrator.UserFrontedMutation
import com.zalvetec.graphql.clientOrchestrator.UserPreferencesQuery
import com.zalvetec.graphql.clientOrchestrator.UserProfileQuery
import com.apollographql.apollo3.api.ApolloResponse

interface UserGraphQLDataSource {

    suspend fun getCurrentUser(): ApolloResponse<UserProfileQuery.Data>

    suspend fun getCurrentUserFromNetwork(): ApolloResponse<UserProfileQuery.Data>

    suspend fun getUserPreferencesFromNetwork(): ApolloResponse<UserPreferencesQuery.Data>

    suspend fun setNotificationTokenUser(token: String): ApolloResponse<UpdateDeviceDetailsMutation.Data>

    suspend fun toggleCallbackPreferences(status: Boolean): ApolloResponse<UserFrontedMutation.Data>

    suspend fun getDranebexAssistants(): ApolloResponse<GetDranebexAssistantsQuery.Data>

    suspend fun getDranebexToken(): ApolloResponse<GetDranebexAccessTokenQuery.Data>

    /**
     * Returns the subscription details query result rather than a dedicated address type.
     */
    suspend fun getUserAddress(): ApolloResponse<SubscriptionDetailsQuery.Data>

}
