/*
 * Implements the data source directly on an ApolloClient. Each getter builds its query, sets a
 * fetch policy and executes it, and each update builds a mutation and executes it with no fetch
 * policy set here. Results are returned as they come, so GraphQL errors inside the response and
 * any exception thrown by execute reach the caller unchanged.
 */
package com.zalvetec.user_profile_data.repository

import com.zalvetec.graphql.clientOrchestrator.GetBillingAddressQuery
import com.zalvetec.graphql.clientOrchestrator.GetCardRenewalInfoQuery
import com.zalvetec.graphql.clientOrchestrator.PushProvisionInfoQuery
import com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation
import com.zalvetec.graphql.clientOrchestrator.UpdatePIIEmailMutation
import com.zalvetec.graphql.clientOrchestrator.UpdatePIIMobileNumberMutation
import com.zalvetec.graphql.clientOrchestrator.UserProfileQuery
import com.zalvetec.graphql.clientOrchestrator.VerifyMobileNumberMutation
import com.zalvetec.graphql.clientOrchestrator.type.AddressInput
import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import com.zalvetec.graphql.clientOrchestrator.type.PhoneNumberInput
import com.zalvetec.user_profile_data.model.Address
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Input
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

class UserGraphQLDataSourceImpl constructor(
    private val apolloClient: ApolloClient,
) : UserGraphQLDataSource {

    /**
     * Network first: the server is asked before the normalized cache, which is only used when the
     * network request fails.
     */
    override suspend fun getCurrentUserForCardRenewal(): ApolloResponse<GetCardRenewalInfoQuery.Data> = apolloClient.query(
        query = GetCardRenewalInfoQuery(),
    ).fetchPolicy(
        FetchPolicy.NetworkFirst,
    ).execute()

    /**
     * This is the only getter whose policy the caller picks; for example, cacheFirst true can
     * return a cached profile without any request.
     */
    override suspend fun getCurrentUserForCardView(cacheFirst: Boolean): ApolloResponse<UserProfileQuery.Data> = apolloClient.query(
        query = UserProfileQuery(),
    )
        .fetchPolicy(
            if (cacheFirst) {
                FetchPolicy.CacheFirst
            } else {
                // False matches the other getters' network-first policy.
                FetchPolicy.NetworkFirst
            },
        )
        .execute()

    /**
     * Push provisioning data is also read network first, with no query arguments.
     */
    override suspend fun getCurrentUserForPushProvisioning(): ApolloResponse<PushProvisionInfoQuery.Data> = apolloClient
        .query(
            query = PushProvisionInfoQuery(),
        ).fetchPolicy(
            FetchPolicy.NetworkFirst,
        ).execute()

    override suspend fun getCurrentUserForUpdatingBillingAddress(): ApolloResponse<GetBillingAddressQuery.Data> = apolloClient
        .query(
            query = GetBillingAddressQuery(),
        ).fetchPolicy(
            FetchPolicy.NetworkFirst,
        ).execute()

    /**
     * The email string is the mutation's only argument and is not checked here.
     */
    override suspend fun updateCurrentUserEmailAddress(email: String): ApolloResponse<*> = apolloClient
        .mutation(
            UpdatePIIEmailMutation(email),
        ).execute()

    /**
     * Maps the domain Address onto AddressInput with kind ALL; country is sent as countryCode, and
     * the two nullable fields are wrapped with Input.fromNullable.
     */
    override suspend fun updateCurrentUserForUpdatingBillingAddress(address: Address): ApolloResponse<*> = apolloClient
        .mutation(
            UpdatePIICurveCardBillingAddressMutation(
                address = AddressInput(
                    kind = AddressKind.ALL,
                    houseNumber = Input.fromNullable(address.houseNumber),
                    addressLine1 = address.line1,
                    addressLine2 = Input.fromNullable(address.line2),
                    countryCode = address.country,
                    city = address.city,
                    postcode = address.postcode,
                ),
            ),
        ).execute()

    /**
     * The code goes unchanged into VerifyMobileNumberMutation; its result data is that mutation's
     * type behind ApolloResponse<*>.
     */
    override suspend fun verifySmsCode(code: String): ApolloResponse<*> = apolloClient
        .mutation(
            VerifyMobileNumberMutation(
                code = code,
            ),
        ).execute()

    /**
     * The PhoneNumberInput is passed straight through as mobileNumber, with no conversion from a
     * domain type.
     */
    override suspend fun updateCurrentUserPhoneNumber(phoneNumber: PhoneNumberInput): ApolloResponse<*> = apolloClient
        .mutation(
            UpdatePIIMobileNumberMutation(
                mobileNumber = phoneNumber,
            ),
        ).execute()
}
