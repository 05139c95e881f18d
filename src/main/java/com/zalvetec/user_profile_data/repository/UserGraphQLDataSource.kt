package com.zalvetec.user_profile_data.repository

import com.zalvetec.graphql.clientOrchestrator.type.PhoneNumberInput
import com.zalvetec.user_profile_data.model.Address
import com.apollographql.apollo3.api.ApolloResponse

/**
 * Raw Apollo calls. Each result is ApolloResponse<*>, so callers must read the data as the
 * matching operation's type.
 */
interface UserGraphQLDataSource {

    /**
     * If cacheFirst is true, a cached profile may be served. If it is false, the network is asked
     * first.
     */
    suspend fun getCurrentUserForCardView(cacheFirst: Boolean): ApolloResponse<*>

    suspend fun getCurrentUserForUpdatingBillingAddress(): ApolloResponse<*>

    suspend fun getCurrentUserForCardRenewal(): ApolloResponse<*>

    suspend fun getCurrentUserForPushProvisioning(): ApolloResponse<*>

    suspend fun updateCurrentUserEmailAddress(email: String): ApolloResponse<*>

    suspend fun updateCurrentUserForUpdatingBillingAddress(address: Address): ApolloResponse<*>

    suspend fun verifySmsCode(code: String): ApolloResponse<*>

    suspend fun updateCurrentUserPhoneNumber(phoneNumber: PhoneNumberInput): ApolloResponse<*>
}
