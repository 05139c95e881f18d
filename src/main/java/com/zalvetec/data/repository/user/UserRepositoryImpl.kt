/*
 * Fetches user, account, preference and assistant data over GraphQL or a Retrofit web service and
 * turns each reply into a domain response. Most methods hand a call lambda plus success, failure
 * and no-internet mappers to GraphQLApiCall.apiCall or retrofitApiCall, so each outcome becomes
 * one variant of that method's response type. getUserAccount and getCurrentUser instead return a
 * Result built by webApiCall or graphQlApiCall and then mapCatching. Profile mapping mixes the
 * server reply with local state read at mapping time: the notification preference, the SIM country
 * ISO and whether a passcode is stored. getUserV2 is the only method that writes shared state,
 * storing the provider in applicationPreferences.
 */
package com.zalvetec.data.repository.user

import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.datasource.graphql.graphQlApiCall
import com.zalvetec.data.datasource.graphql.user.UserGraphQLDataSource
import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.data.datasource.retrofit.webApiCall
import com.zalvetec.data.datasource.retrofit.user.UserWebService
import com.zalvetec.data.datasource.retrofit.user.model.AccountJsonMapping
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.service.passcode.PasscodeManager
import com.zalvetec.data.service.phone.PhoneDeviceService
import com.zalvetec.domain.entity.account.GetAccountIDResponse
import com.zalvetec.domain.entity.preferences.callbackcard.CallbackCardResponse
import com.zalvetec.domain.entity.user.ApiAccount
import com.zalvetec.domain.entity.user.GetDranebexAssistantsResponse
import com.zalvetec.domain.entity.user.GetDranebexTokenResponse
import com.zalvetec.domain.entity.user.GetUserV2Response
import com.zalvetec.domain.entity.user.User
import com.zalvetec.domain.entity.user.UserAddressResponse
import com.zalvetec.domain.entity.user.UserPreferencesResponse
import com.zalvetec.domain.entity.user.UserProfileResponse
import app.result2.Result

/**
 * Mixes in UserMapping, AccountMapping and AccountJsonMapping, which supply the mapTo and
 * mapBackupCards extensions used in the success branches; beyond the injected services the class
 * keeps no state of its own.
 */
internal class UserRepositoryImpl(
    private val applicationPreferences: ApplicationPreferences,
    private val graphQLDataSource: UserGraphQLDataSource,
    private val phoneDeviceService: PhoneDeviceService,
    private val passcodeManager: PasscodeManager,
    private val userWebService: UserWebService,
) : UserRepository,
    UserMapping,
    AccountMapping,
    AccountJsonMapping {

    /**
     * On success, hasPassCode is true only when the stored passcode is non-null and not blank, and
     * isFrontedEnabled falls back to false when the reply has no userPreferences. Every failure
     * becomes ServerError, whatever its cause.
     */
    override suspend fun getUserProfile(tryCacheFirst: Boolean): UserProfileResponse = GraphQLApiCall.apiCall(
        call = {
            // Cached data is only read when the caller asks for it
            if (tryCacheFirst) {
                graphQLDataSource.getCurrentUser()
            } else {
                graphQLDataSource.getCurrentUserFromNetwork()
            }
        },
        success = {
            UserProfileResponse.Success(
                it.user.mapToUserProfile(
                    allowNotification = applicationPreferences.notification,
                    countryIso = phoneDeviceService.simCountryIso.orEmpty(),
                    hasPassCode = !passcodeManager.getPasscode().isNullOrBlank(),
                    backupCards = it.walletView.mapBackupCards(userPreferences = it.userPreferences),
                    isFrontedEnabled = it.userPreferences?.isFrontedEnabled() ?: false,
                ),
            )
        },
        failure = { UserProfileResponse.ServerError },
        noInternet = { UserProfileResponse.NoInternet },
    )

    /**
     * Always reads from the network, and a failure is reported as NoData rather than ServerError,
     * unlike the profile call.
     */
    override suspend fun getUserPreferences(): UserPreferencesResponse = GraphQLApiCall.apiCall(
        call = {
            graphQLDataSource.getUserPreferencesFromNetwork()
        },
        success = {
            UserPreferencesResponse.Success(
                userPreferences = it.userPreferences.mapToUserPreferences(),
            )
        },
        failure = { UserPreferencesResponse.NoData },
        noInternet = { UserPreferencesResponse.NoInternet },
    )

    /**
     * Only the first address's countryCode is used, and a missing user, address or card design
     * turns into an empty string while the response stays Success.
     */
    override suspend fun getUserSubscriptionCountryAndDesign(): UserAddressResponse = GraphQLApiCall.apiCall(
        call = {
            graphQLDataSource.getUserAddress()
        },
        success = {
            UserAddressResponse.Success(
                countryCode = it.user?.address?.firstOrNull()?.countryCode.orEmpty(),
                designId = it.user?.curveCard?.design.orEmpty(),
            )
        },
        failure = { UserAddressResponse.ServerError },
        noInternet = { UserAddressResponse.NoInternet },
    )

    /**
     * Failure keeps the code and message passed by retrofitApiCall, with a null message replaced
     * by an empty string.
     */
    override suspend fun getAccount(): GetAccountIDResponse = retrofitApiCall(
        call = {
            val url = UrlProvider.generateUrl(
                "account-users/customerAccount",
            )

            userWebService.account(url)
        },
        success = { it.mapToSuccess() },
        failure = { message, code -> GetAccountIDResponse.ServerError(code, message.orEmpty()) },
        noInternet = { GetAccountIDResponse.NoInternet },
    )

    /**
     * Builds the same account URL as getAccount but returns a Result, with the JSON mapped through
     * mapCatching instead of a success lambda.
     */
    override suspend fun getUserAccount(): Result<ApiAccount> {
        val url = UrlProvider.generateUrl("account-users/customerAccount")

        return webApiCall {
            userWebService.account(url)
        }.mapCatching { accountJson -> accountJson.mapToAccountApi() }
    }

    /**
     * Uses the same cache-or-network choice and the same profile mapping as getUserProfile, but
     * delivers a Result<User> instead of a response variant.
     */
    override suspend fun getCurrentUser(tryCacheFirst: Boolean): Result<User> = graphQlApiCall {
        if (tryCacheFirst) {
            graphQLDataSource.getCurrentUser()
        } else {
            graphQLDataSource.getCurrentUserFromNetwork()
        }
    }.mapCatching { data ->
        data.user.mapToUserProfile(
            allowNotification = applicationPreferences.notification,
            countryIso = phoneDeviceService.simCountryIso.orEmpty(),
            hasPassCode = !passcodeManager.getPasscode().isNullOrBlank(),
            backupCards = data.walletView.mapBackupCards(userPreferences = data.userPreferences),
            isFrontedEnabled = data.userPreferences?.isFrontedEnabled() ?: false,
        )
    }

    override suspend fun getUserV2(): GetUserV2Response = retrofitApiCall(
        call = {
            val url = UrlProvider.generateClientApiUrl("v2/user")
            userWebService.getUser(url)
        },
        success = {
            it.error?.run {
                // A reply that arrives successfully yet carries an error object is still reported
                // as ServerError with its code and detail, and in that case the provider is not
                // stored.
                GetUserV2Response.ServerError(code, detail)
            } ?: run {
                // The provider is saved before mapping, so it persists whether or not the caller
                // uses the returned response.
                applicationPreferences.provider = it.provider
                it.mapToSuccess()
            }
        },
        failure = { message, code -> GetUserV2Response.ServerError(code, message.orEmpty()) },
        noInternet = { GetUserV2Response.NoInternet },
    )

    /**
     * Sends the new status through GraphQL; Success carries nothing from the reply.
     */
    override suspend fun toggleCallbackPreferences(status: Boolean): CallbackCardResponse = GraphQLApiCall.apiCall(
        call = {
            graphQLDataSource.toggleCallbackPreferences(status)
        },
        success = {
            CallbackCardResponse.Success
        },
        failure = { CallbackCardResponse.ServerError },
        noInternet = { CallbackCardResponse.NoInternet },
    )

    /**
     * Copies the free, premium and premiumOOH values from the reply unchanged.
     */
    override suspend fun getDranebexAssistants(): GetDranebexAssistantsResponse = GraphQLApiCall.apiCall(
        call = {
            graphQLDataSource.getDranebexAssistants()
        },
        success = {
            GetDranebexAssistantsResponse.Success(
                free = it.dranebexAssistants.free,
                premium = it.dranebexAssistants.premium,
                premiumOOH = it.dranebexAssistants.premiumOOH,
            )
        },
        failure = { GetDranebexAssistantsResponse.ServerError },
        noInternet = { GetDranebexAssistantsResponse.NoInternet },
    )

    /**
     * Each field is null when customer is missing, and the flag is also null when features or
     * dranebex is missing, yet the call still counts as Success.
     */
    override suspend fun getDranebexToken(): GetDranebexTokenResponse = GraphQLApiCall.apiCall(
        call = {
            graphQLDataSource.getDranebexToken()
        },
        success = {
            GetDranebexTokenResponse.Success(
                token = it.customer?.dranebexAccessToken,
                brandId = it.customer?.dranebexBrandID,
                useConversationAssistants = it.customer?.features?.dranebex?.useConversationAssistants,
            )
        },
        failure = { GetDranebexTokenResponse.ServerError },
        noInternet = { GetDranebexTokenResponse.NoInternet },
    )
}
