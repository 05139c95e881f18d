/*
 * Domain-level contract for user profile reads and updates, each returning its own response type
 * instead of a raw ApolloResponse. Its methods pair one for one with those of
 * UserGraphQLDataSource.
 */
package com.zalvetec.user_profile_data.repository

import com.zalvetec.graphql.clientOrchestrator.type.PhoneNumberInput
import com.zalvetec.user_profile_data.domain.SmsVerificationResponse
import com.zalvetec.user_profile_data.domain.UpdateUserPhoneNumberResponse
import com.zalvetec.user_profile_data.domain.UpdateUserProfileBillingAddressResponse
import com.zalvetec.user_profile_data.domain.UpdateUserProfileEmailAddressResponse
import com.zalvetec.user_profile_data.domain.UserProfileBillingAddressResponse
import com.zalvetec.user_profile_data.domain.UserProfileCardRenewalResponse
import com.zalvetec.user_profile_data.domain.UserProfilePushProvisioningResponse
import com.zalvetec.user_profile_data.domain.UserProfileResponse
import com.zalvetec.user_profile_data.model.Address

interface UserRepository {

    /**
     * This is the only read that takes a cache choice, just as only the card view query in the
     * data source has one.
     */
    suspend fun getUserProfileForCardView(fromCache: Boolean): UserProfileResponse

    suspend fun getUserProfileForCardRenewal(): UserProfileCardRenewalResponse

    suspend fun getUserProfileForUpdatingBillingAddress(): UserProfileBillingAddressResponse

    /**
     * Takes the domain Address, whereas updateUserPhoneNumber takes the GraphQL PhoneNumberInput
     * type directly.
     */
    suspend fun updateUserProfileForUpdatingBillingAddress(address: Address): UpdateUserProfileBillingAddressResponse

    suspend fun getUserProfileForPushProvisioning(): UserProfilePushProvisioningResponse

    suspend fun updateUserEmailAddress(email: String): UpdateUserProfileEmailAddressResponse

    suspend fun updateUserPhoneNumber(phoneNumber: PhoneNumberInput): UpdateUserPhoneNumberResponse

    /**
     * The code is a plain string, as in the data source's VerifyMobileNumberMutation call.
     */
    suspend fun verifySmsCode(code: String): SmsVerificationResponse
}
