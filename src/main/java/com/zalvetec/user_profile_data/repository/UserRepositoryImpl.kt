/*
 * Fetches and updates the current user's profile through a GraphQL data source, turning each
 * result into a response value of the matching domain type. Every method passes
 * GraphQLApiCall.apiCall four lambdas: the data-source call, a success mapper, a failure mapper
 * that receives a list of Apollo errors, and a no-internet result. Read methods leave the shaping
 * of the success payload to UserProfileMapper. Update methods ignore the payload on success and
 * turn known server error messages into specific results through getErrorType and the companion
 * constants.
 */
package com.zalvetec.user_profile_data.repository

import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.clientOrchestrator.type.PhoneNumberInput
import com.zalvetec.user_profile_data.domain.SmsVerificationResponse
import com.zalvetec.user_profile_data.domain.UpdateUserPhoneNumberResponse
import com.zalvetec.user_profile_data.domain.UpdateUserProfileBillingAddressResponse
import com.zalvetec.user_profile_data.domain.UpdateUserProfileEmailAddressResponse
import com.zalvetec.user_profile_data.domain.UserProfileBillingAddressResponse
import com.zalvetec.user_profile_data.domain.UserProfileCardRenewalResponse
import com.zalvetec.user_profile_data.domain.UserProfilePushProvisioningResponse
import com.zalvetec.user_profile_data.domain.UserProfileResponse
import com.zalvetec.user_profile_data.mappers.UserProfileMapper
import com.zalvetec.user_profile_data.model.Address

import com.apollographql.apollo3.api.Error

/**
 * Holds only the two injected dependencies and no mutable state of its own, so calls do not affect
 * one another inside this class.
 */
class UserRepositoryImpl(
    private val graphQLDataSource: UserGraphQLDataSource,
    private val mapper: UserProfileMapper
) : UserRepository {

    /**
     * fromCache is passed unchanged to the data source. The Success value is built from three
     * separately mapped parts. The safe-call chains mean a missing user or subscription reaches
     * the mapper as null instead of throwing.
     */
    override suspend fun getUserProfileForCardView(fromCache: Boolean): UserProfileResponse {
        return GraphQLApiCall.apiCall(

            call = { graphQLDataSource.getCurrentUserForCardView(fromCache) },
            success = { response ->
                val user = mapper.mapUser(response.user)
                val curveCard = mapper.mapCurveCard(response.user?.curveCard?.curveCard)
                val subscription = mapper.mapSubscription(response.currentSubscription?.currentSubscription)
                UserProfileResponse.Success(curveCard, user, subscription)
            },
            failure = {
                UserProfileResponse.ServerError
            },
            noInternet = { UserProfileResponse.NoInternet }
        )
    }

    /**
     * On success the whole result, Success or otherwise, is whatever mapBillingAddress returns.
     * The error list is ignored on failure, so every server failure becomes ServerError.
     */
    override suspend fun getUserProfileForUpdatingBillingAddress(): UserProfileBillingAddressResponse {
        return GraphQLApiCall.apiCall(

            call = { graphQLDataSource.getCurrentUserForUpdatingBillingAddress() },
            success = { response ->
                mapper.mapBillingAddress(response.user)
            },
            failure = {
                UserProfileBillingAddressResponse.ServerError
            },
            noInternet = { UserProfileBillingAddressResponse.NoInternet }
        )
    }

    /**
     * The mapper gets both the user and the current subscription and builds the final response
     * from them. Failures are not inspected.
     */
    override suspend fun getUserProfileForCardRenewal(): UserProfileCardRenewalResponse {
        return GraphQLApiCall.apiCall(

            call = { graphQLDataSource.getCurrentUserForCardRenewal() },
            success = { response ->
                mapper.mapCardRenewal(response.user, response.currentSubscription)
            },
            failure = {
                UserProfileCardRenewalResponse.ServerError
            },
            noInternet = { UserProfileCardRenewalResponse.NoInternet }
        )
    }

    /**
     * Same shape as the card-renewal read: mapPushProvisionInfo decides the success result, and
     * any server error gives ServerError.
     */
    override suspend fun getUserProfileForPushProvisioning(): UserProfilePushProvisioningResponse {
        return GraphQLApiCall.apiCall(

            call = { graphQLDataSource.getCurrentUserForPushProvisioning() },
            success = { response ->
                mapper.mapPushProvisionInfo(response.user, response.currentSubscription)
            },
            failure = {
                UserProfilePushProvisioningResponse.ServerError
            },
            noInternet = { UserProfilePushProvisioningResponse.NoInternet }
        )
    }

    /**
     * Success carries no data from the response. On failure, for example messages ["x",
     * "duplicate_email"], getErrorType returns "duplicate_email" and the result is
     * DuplicateEmailError.
     */
    override suspend fun updateUserEmailAddress(email: String): UpdateUserProfileEmailAddressResponse {
        return GraphQLApiCall.apiCall(

            call = { graphQLDataSource.updateCurrentUserEmailAddress(email = email) },
            success = { response ->
                UpdateUserProfileEmailAddressResponse.Success
            },
            failure = { errors ->
                when(errors.getErrorType()) {
                    // getErrorType returns null when no message is recognised, and null falls
                    // through to the else branch, giving ServerError.
                    INVALID_EMAIL_ERROR -> { UpdateUserProfileEmailAddressResponse.InvalidEmailError }
                    LIMIT_ERROR -> { UpdateUserProfileEmailAddressResponse.LimitError }
                    DUPLICATE_EMAIL_ERROR -> { UpdateUserProfileEmailAddressResponse.DuplicateEmailError }
                    else -> UpdateUserProfileEmailAddressResponse.ServerError
                }
            },
            noInternet = { UpdateUserProfileEmailAddressResponse.NoInternet }
        )
    }

    /**
     * Uses the same error lookup as the email update, but only five codes are handled here.
     */
    override suspend fun updateUserPhoneNumber(phoneNumber: PhoneNumberInput): UpdateUserPhoneNumberResponse {
        return GraphQLApiCall.apiCall(

            call = { graphQLDataSource.updateCurrentUserPhoneNumber(phoneNumber = phoneNumber) },
            success = { response ->
                UpdateUserPhoneNumberResponse.Success
            },
            failure = { errors ->
                when(errors.getErrorType()) {
                    // A code that getErrorType recognises but that has no branch here, such as
                    // "change_country_disallowed", still ends as ServerError through else.
                    LIMIT_ERROR -> { UpdateUserPhoneNumberResponse.LimitError }
                    DUPLICATE_MOBILE_NUMBER_ERROR -> { UpdateUserPhoneNumberResponse.DuplicateMobileNumberError }
                    INVALID_MOBILE_NUMBER_ERROR -> { UpdateUserPhoneNumberResponse.InvalidMobilNumberError }
                    INVALID_COUNTRY_CODE_ERROR -> { UpdateUserPhoneNumberResponse.InvalidCountryCodeError }
                    CONFIRMATION_CODE_SEND_ERROR -> { UpdateUserPhoneNumberResponse.ConfirmationCodeSendError }
                    else -> UpdateUserPhoneNumberResponse.ServerError
                }
            },
            noInternet = { UpdateUserPhoneNumberResponse.NoInternet }
        )
    }

    /**
     * Unlike the other updates, failures are not parsed, so a rejected code and an outage both
     * yield ServerError.
     */
    override suspend fun verifySmsCode(code: String): SmsVerificationResponse {
        return GraphQLApiCall.apiCall(

            call = { graphQLDataSource.verifySmsCode(code) },
            success = { response ->
                SmsVerificationResponse.Success
            },
            failure = {
                SmsVerificationResponse.ServerError
            },
            noInternet = { SmsVerificationResponse.NoInternet }
        )
    }

    /**
     * The Address is forwarded as is. Four billing-specific codes get their own results, and every
     * other failure becomes ServerError.
     */
    override suspend fun updateUserProfileForUpdatingBillingAddress(address: Address): UpdateUserProfileBillingAddressResponse {
        return GraphQLApiCall.apiCall(

            call = { graphQLDataSource.updateCurrentUserForUpdatingBillingAddress(address) },
            success = { response ->
                UpdateUserProfileBillingAddressResponse.Success
            },
            failure = { errors ->
                when(errors.getErrorType()) {
                    CHANGE_COUNTRY_ERROR -> { UpdateUserProfileBillingAddressResponse.ChangeCountryError }
                    LIMIT_ERROR -> { UpdateUserProfileBillingAddressResponse.LimitError }
                    MISSING_ACTIVE_CARD_ERROR -> { UpdateUserProfileBillingAddressResponse.MissingActiveCardError }
                    INVALID_COUNTRY_ERROR -> { UpdateUserProfileBillingAddressResponse.InvalidCountryError }
                    else -> UpdateUserProfileBillingAddressResponse.ServerError
                }
            },
            noInternet = { UpdateUserProfileBillingAddressResponse.NoInternet }
        )
    }

    // Returns the first error message that is one of the known error types, or null.
    private fun List<Error>.getErrorType(): String? {
        // The search runs in list order, so when several known codes are present the earliest
        // wins: ["too_many_changes", "invalid_country"] gives LIMIT_ERROR. Matching is exact and
        // case-sensitive string equality, and an empty list gives null.
        return this.map { error ->
            error.message
        }.find { errorMessage ->
            errorMessage == CHANGE_COUNTRY_ERROR
                    || errorMessage == LIMIT_ERROR
                    || errorMessage == MISSING_ACTIVE_CARD_ERROR
                    || errorMessage == INVALID_COUNTRY_ERROR
                    || errorMessage == DUPLICATE_EMAIL_ERROR
                    || errorMessage == INVALID_EMAIL_ERROR
                    || errorMessage == DUPLICATE_MOBILE_NUMBER_ERROR
                    || errorMessage == INVALID_MOBILE_NUMBER_ERROR
                    || errorMessage == INVALID_COUNTRY_CODE_ERROR
                    || errorMessage == CONFIRMATION_CODE_SEND_ERROR
        }
    }


    /**
     * These are the exact message strings compared against Error.message. A new constant only has
     * an effect once it is added to the predicate in getErrorType and to a when branch; until then
     * it falls through to ServerError.
     */
    companion object {
        private const val CHANGE_COUNTRY_ERROR = "change_country_disallowed"
        private const val LIMIT_ERROR = "too_many_changes"
        private const val MISSING_ACTIVE_CARD_ERROR = "missing_active_card"
        private const val INVALID_COUNTRY_ERROR = "invalid_country"
        private const val INVALID_EMAIL_ERROR = "invalid_email"
        private const val DUPLICATE_EMAIL_ERROR = "duplicate_email"
        private const val DUPLICATE_MOBILE_NUMBER_ERROR = "duplicate_mobile_number"
        private const val INVALID_MOBILE_NUMBER_ERROR = "invalid_mobile_number_field"
        private const val INVALID_COUNTRY_CODE_ERROR = "invalid_mobile_country_code"
        private const val CONFIRMATION_CODE_SEND_ERROR = "confirmation_code_send_failed"
    }

}
