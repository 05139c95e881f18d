package com.zalvetec.user_profile_data.repository

import com.zalvetec.graphql.clientOrchestrator.GetBillingAddressQuery
import com.zalvetec.graphql.clientOrchestrator.GetCardRenewalInfoQuery
import com.zalvetec.graphql.clientOrchestrator.PushProvisionInfoQuery
import com.zalvetec.graphql.clientOrchestrator.UserProfileQuery
import com.zalvetec.graphql.clientOrchestrator.type.PhoneNumberInput
import com.zalvetec.user_profile_data.model.Address
import com.apollographql.apollo3.api.ApolloResponse

/**
 * Raw Apollo calls. The queries' results carry their operation's data type; the mutations'
 * results are ApolloResponse<*>, so callers must read that data as the matching operation's type.
 */
interface UserGraphQLDataSource {

    /**
     * If cacheFirst is true, a cached profile may be served. If it is false, the network is asked
     * first.
     */
    suspend fun getCurrentUserForCardView(cacheFirst: Boolean): ApolloResponse<UserProfileQuery.Data>

    suspend fun getCurrentUserForUpdatingBillingAddress(): ApolloResponse<GetBillingAddressQuery.Data>

    suspend fun getCurrentUserForCardRenewal(): ApolloResponse<GetCardRenewalInfoQuery.Data>

    suspend fun getCurrentUserForPushProvisioning(): ApolloResponse<PushProvisionInfoQuery.Data>

    suspend fun updateCurrentUserEmailAddress(email: String): ApolloResponse<*>

    suspend fun updateCurrentUserForUpdatingBillingAddress(address: Address): ApolloResponse<*>

    suspend fun verifySmsCode(code: String): ApolloResponse<*>

    suspend fun updateCurrentUserPhoneNumber(phoneNumber: PhoneNumberInput): ApolloResponse<*>
}
