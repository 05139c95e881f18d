/*
 * Implements RewardsRepository by running GraphQL queries on the ApolloGateway service through
 * GraphQLClientWrapper, and turning each outcome into a sealed response via
 * GraphQLApiCall.apiCall. Each method passes four lambdas: the query call, a success mapper using
 * OfferMapper, a failure handler and a no-internet result. Both queries use a network-first fetch
 * policy, and each builds its query from the access token that the wrapper hands it.
 */
package com.zalvetec.data.rewards.repository

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.rewards.domain.GetGroupedOffersErrorState
import com.zalvetec.data.rewards.domain.GetGroupedOffersResponse
import com.zalvetec.data.rewards.domain.GroupedOffersInput
import com.zalvetec.data.rewards.domain.PendingRewardsResponse
import com.zalvetec.data.rewards.mappers.OfferMapper
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.rewards.GetGroupedOffersQuery
import com.zalvetec.graphql.apolloGateway.rewards.GetPendingRewardsQuery
import com.zalvetec.graphql.apolloGateway.type.GetGroupedOffersInput

import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Optional

import com.apollographql.apollo3.cache.normalized.FetchPolicy

internal class RewardsRepositoryImpl(
    private val clientWrapper: GraphQLClientWrapper,
    private val mapper: OfferMapper
) : RewardsRepository {

    /**
     * Returns Success with the mapped offer groups. If customer or getGroupedOffers is null, the
     * labeled return ends the success lambda with a GENERIC ServerError instead of wrapping null.
     */
    override suspend fun getGroupedOffersDomain(groupedOffersInput: GroupedOffersInput, advertisingId: String) = GraphQLApiCall.apiCall(
        success = { data ->
            GetGroupedOffersResponse.Success(data.customer?.getGroupedOffers?.let(mapper::mapGroupedOffers)
                    ?: return@apiCall GetGroupedOffersResponse.ServerError(GetGroupedOffersErrorState.GENERIC))
        },
        // Only a 206 partial response is mapped to a specific error state, anything else is a generic server error.
        failure = { apiErrors ->
            val error = apiErrors.getOrNull(0)
            if (error is Error) {
                // Only the first error is inspected. A status_code extension equal to 206 is
                // required before the message is examined; otherwise the result is GENERIC.
                val errorCodePayload = error.extensions

                // If we have access to the error code and it is the getGroupedOffered expected value, proceed
                if (errorCodePayload != null && errorCodePayload.containsKey(ERROR_STATUS_CODE_KEY) && errorCodePayload.getValue(ERROR_STATUS_CODE_KEY) == ERROR_STATUS_CODE_EXPECTED_VALUE) {
                    val errorMessage = error.message
                    // Matching is a case-insensitive substring search on each enum constant's
                    // toString(), tried in order, so a message naming both states yields
                    // ALL_OFFERS_ACTIVATED. For example, status_code 206 with the message
                    // "No_Offers_Available for customer" maps to NO_OFFERS_AVAILABLE.
                    when {
                        errorMessage.contains(GetGroupedOffersErrorState.ALL_OFFERS_ACTIVATED.toString(), true) -> GetGroupedOffersResponse.ServerError(GetGroupedOffersErrorState.ALL_OFFERS_ACTIVATED)
                        errorMessage.contains(GetGroupedOffersErrorState.NO_OFFERS_AVAILABLE.toString(), true) -> GetGroupedOffersResponse.ServerError(GetGroupedOffersErrorState.NO_OFFERS_AVAILABLE)
                        else -> GetGroupedOffersResponse.ServerError(GetGroupedOffersErrorState.GENERIC)
                    }
                    // Else assume a generic server error
                } else GetGroupedOffersResponse.ServerError(GetGroupedOffersErrorState.GENERIC)
            } else
                GetGroupedOffersResponse.ServerError(GetGroupedOffersErrorState.GENERIC)
        },
        call = {
            clientWrapper.awaitQuery(
                query = { accessToken ->
                    GetGroupedOffersQuery(
                        accessToken,
                        GetGroupedOffersInput(Optional.present(OFFERS_PAGE_LIMIT), groupedOffersInput.toScreenType())
                    )
                },
                graphQLService = GraphQLServiceType.ApolloGateway,
                fetcher = FetchPolicy.NetworkFirst,
                headers = mapOf(DEVICE_ID to advertisingId)
            )
        },
        noInternet = { GetGroupedOffersResponse.NoInternet },
    )

    /**
     * Unlike the grouped offers call, any failure maps to ServerError without looking at the
     * errors. A missing customer or getPendingRewards also yields ServerError, and no extra
     * headers are sent.
     */
    override suspend fun getPendingOffersDomain() = GraphQLApiCall.apiCall(
        success = { data ->
            PendingRewardsResponse.Success(data.customer?.getPendingRewards?.let(mapper::mapPendingRewards)
                    ?: return@apiCall PendingRewardsResponse.ServerError)
        },
        failure = { PendingRewardsResponse.ServerError },
        call = {
            clientWrapper.awaitQuery(
                query = { accessToken -> GetPendingRewardsQuery(accessToken) },
                graphQLService = GraphQLServiceType.ApolloGateway,
                fetcher = FetchPolicy.NetworkFirst
            )
        },
        noInternet = { PendingRewardsResponse.NoInternet },
    )

    internal companion object {
        // Header name under which the advertising id is sent with the grouped offers query.
        private const val DEVICE_ID = "x-crv-device-id"

        // Sent as the page limit of the grouped offers input, wrapped in Optional.present.
        private const val OFFERS_PAGE_LIMIT = 50
        // Key and value that must match in the first error's extensions before its message is
        // parsed for a specific state.
        private const val ERROR_STATUS_CODE_KEY = "status_code"
        private const val ERROR_STATUS_CODE_EXPECTED_VALUE = 206
    }
}
