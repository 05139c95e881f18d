/*
 * Fetches the customer's pending rewards from the ApolloGateway service with a network-first
 * policy and turns the response into a PendingRewardsResult. The response is mapped twice, first
 * by OfferMapper and then by OfferEntityMapper, so the UI-facing data is built only on success.
 */
package com.zalvetec.rewards.usecase.getPendingOffer

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.rewards.mappers.OfferMapper
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.rewards.GetPendingRewardsQuery
import com.zalvetec.rewards.mapper.OfferEntityMapper

class GetPendingOffersUseCase(
    private val clientWrapper: GraphQLClientWrapper,
    private val offerMapper: OfferMapper,
    private val offerEntityMapper: OfferEntityMapper
) {
    suspend operator fun invoke(): PendingRewardsResult {
        return GraphQLApiCall.apiCall(
            { clientWrapper.awaitQuery(::GetPendingRewardsQuery, GraphQLServiceType.ApolloGateway, FetchPolicy.NetworkFirst) },
            { response ->
                response.customer?.getPendingRewards?.let {
                    // A missing customer or getPendingRewards field yields ServerError rather than
                    // an empty Success.
                    PendingRewardsResult.Success(offerEntityMapper.mapPendingRewards(offerMapper.mapPendingRewards(it)))
                } ?: PendingRewardsResult.ServerError
            },
            { PendingRewardsResult.ServerError },
            { PendingRewardsResult.NoInternet }
        )
    }
}
