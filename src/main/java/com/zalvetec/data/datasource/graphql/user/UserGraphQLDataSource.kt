package com.zalvetec.data.datasource.graphql.user

import ra.ApiCallRequest

/**
 * User profile, preferences, device token, support-chat and address calls. Names suffixed
 * FromNetwork use NetworkFirst.
 */
interface UserGraphQLDataSource {

    suspend fun getCurrentUser(): ApiCallRequest

    suspend fun getCurrentUserFromNetwork(): ApiCallRequest

    suspend fun getUserPreferencesFromNetwork(): ApiCallRequest

    suspend fun setNotificationTokenUser(token: String): ApiCallRequest

    suspend fun toggleCallbackPreferences(status: Boolean): ApiCallRequest

    suspend fun getDranebexAssistants(): ApiCallRequest

    suspend fun getDranebexToken(): ApiCallRequest

    suspend fun getUserAddress(): ApiCallRequest

}
