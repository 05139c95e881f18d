package com.zalvetec.data.datasource.graphql.user

import com.apollographql.apollo3.api.ApolloResponse

/**
 * User profile, preferences, device token, support-chat and address calls. Names suffixed
 * FromNetwork use NetworkFirst.
 */
interface UserGraphQLDataSource {

    suspend fun getCurrentUser(): ApolloResponse

    suspend fun getCurrentUserFromNetwork(): ApolloResponse

    suspend fun getUserPreferencesFromNetwork(): ApolloResponse

    suspend fun setNotificationTokenUser(token: String): ApolloResponse

    suspend fun toggleCallbackPreferences(status: Boolean): ApolloResponse

    suspend fun getDranebexAssistants(): ApolloResponse

    suspend fun getDranebexToken(): ApolloResponse

    suspend fun getUserAddress(): ApolloResponse

}
