/*
 * Fetches launchpad banners for a card provision type with a network-first policy and maps each
 * banner into a LaunchpadItem. GraphQLApiCall.apiCall runs the query, then routes it to the
 * success mapper, ServerError on failure, or NoInternet.
 */
package com.zalvetec.launchpad.usecase.banners

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.domain.entity.card.ProvisionType
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadBannersQuery
import com.zalvetec.launchpad.mapper.LaunchpadMapper
import com.zalvetec.launchpad.model.LaunchpadAction

import com.apollographql.apollo3.cache.normalized.FetchPolicy

internal class GetLaunchpadBannersUseCase(
    private val launchpadMapper: LaunchpadMapper,
    private val graphql: GraphQLClientWrapper,
) {

    suspend operator fun invoke(
        provisionType: ProvisionType,
    ): GetLaunchpadBannersResult = GraphQLApiCall.apiCall(
        call = {
            graphql.awaitQuery(
                {
                    // The two flags are true only for GOOGLE or SAMSUNG respectively, so any other
                    // provision type sends false for both.
                    LaunchpadBannersQuery(
                        it,
                        provisionType == ProvisionType.GOOGLE,
                        provisionType == ProvisionType.SAMSUNG,
                    )
                },
                GraphQLServiceType.ApolloGateway,
                FetchPolicy.NetworkFirst,
            )
        },
        success = { data ->
            data.launchpad?.launchpad?.let { launchpad ->
                val banners = launchpad.banners.mapNotNull { banner ->
                    val launchpadCardFragmentMapped = with(launchpadMapper) { map(banner.launchpadCardFragment) }
                    // All four mappings are computed for every banner, even when an earlier one
                    // already produced a value.
                    val confirmedBardFragmentMapped = with(launchpadMapper) { map(banner.onXPayCardBanner) }
                    val deliverCardFragmentMapped = with(launchpadMapper) {
                        map(banner.launchpadTrackCardDeliveryBannerFragment)
                    }
                    val activeCardFragmentMapped = with(launchpadMapper) {
                        map(banner.launchpadActiveCardBannerFragment)
                    }

                    // The first non-null mapping in this order wins. A banner with all four null
                    // is dropped by mapNotNull, and items whose action is UNKNOWN are then
                    // filtered out.
                    launchpadCardFragmentMapped
                        ?: confirmedBardFragmentMapped
                        ?: deliverCardFragmentMapped
                        ?: activeCardFragmentMapped
                }
                    .filter { it.action != LaunchpadAction.UNKNOWN }
                // A missing launchpad object becomes ServerError, but an empty or fully filtered
                // banner list still yields Success with an empty list.
                GetLaunchpadBannersResult.Success(
                    banners = banners,
                )
            }
                ?: GetLaunchpadBannersResult.ServerError
        },
        failure = { GetLaunchpadBannersResult.ServerError },
        noInternet = { GetLaunchpadBannersResult.NoInternet },
    )
}
