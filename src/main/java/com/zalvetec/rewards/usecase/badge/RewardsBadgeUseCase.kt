/*
 * Decides whether the rewards hub badge should appear by fetching grouped offers for the hub
 * screen. The device ID is read first and sent as a request header. The query goes to
 * ApolloGateway with NetworkFirst, so Apollo tries the server before its normalized cache. On
 * success the grouped offers pass through OfferMapper and then BadgeMapper, whose boolean becomes
 * Success.
 */
package com.zalvetec.rewards.usecase.badge

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.rewards.mappers.OfferMapper
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.rewards.GetGroupedOffersQuery
import com.zalvetec.graphql.apolloGateway.type.GetGroupedOffersInput
import com.zalvetec.rewards.mapper.BadgeMapper
import com.zalvetec.rewards.models.HubScreenType
import com.zalvetec.rewards.usecase.AdvertisingIdProvider

class RewardsBadgeUseCase(
    private val clientWrapper: GraphQLClientWrapper,
    private val offerMapper: OfferMapper,
    private val badgeMapper: BadgeMapper,
    private val advertisingIdProvider: AdvertisingIdProvider,
) {

    companion object {
        /**
         * Header name under which the value from advertisingIdProvider travels with the query.
         */
        private const val DEVICE_ID = "x-crv-device-id"
        /**
         * At most 50 offers are requested, so BadgeMapper judges only that page.
         */
        private const val OFFERS_PAGE_LIMIT = 50
    }

    suspend operator fun invoke(): AvailableOffersBadgeResult {
        // Read once, before apiCall starts, and reused as the header value.
        val deviceId = advertisingIdProvider.deviceId()

        return GraphQLApiCall.apiCall(
            call = {
                clientWrapper.awaitQuery(
                    {
                        // The wrapper supplies the first argument as it, and the HUB screen type
                        // is converted twice to fit the query input.
                        GetGroupedOffersQuery(
                            it,
                            request = GetGroupedOffersInput(
                                limit = Optional.present(OFFERS_PAGE_LIMIT),
                                screenType = HubScreenType.HUB.toGroupedOffersInput().toScreenType()
                            )
                        )
                    },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkFirst,
                    headers = mapOf(
                        DEVICE_ID to deviceId,
                    )
                )
            },
            success = {
                val groupedOffers = it.customer?.getGroupedOffers
                if (groupedOffers != null) {
                    val mapped = offerMapper.mapGroupedOffers(groupedOffers)
                    AvailableOffersBadgeResult.Success(
                        badgeMapper.shouldShowBadge(mapped)
                    )
                } else {
                    // A response lacking customer or getGroupedOffers yields Error, like failure
                    // and no connection, so callers cannot tell these cases apart.
                    AvailableOffersBadgeResult.Error
                }
            },
            failure = { AvailableOffersBadgeResult.Error },
            noInternet = { AvailableOffersBadgeResult.Error }
        )
    }
}
