/*
 * Reads the rewards profile through the GraphQL client wrapper against the ClientOrchestrator
 * service and turns each outcome into a response type. Both methods build a fresh
 * GetRewardsProfileQuery and hand it to GraphQLApiCall with one lambda per outcome. Successful
 * data is run through RewardsProductProfileMapper. The one-shot read treats a missing profile as
 * ServerError, while the stream reports it as NoRewardsProfileSuccess, so the same data case
 * surfaces differently depending on which method is called.
 */
package com.zalvetec.data.user_product_profile.rewards.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.core.logs.LOG
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.user_product_profile.rewards.domain.GetRewardsProfileResponse
import com.zalvetec.data.user_product_profile.rewards.domain.ObserveRewardsProfileResponse
import com.zalvetec.data.user_product_profile.rewards.mapper.RewardsProductProfileMapper
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.clientOrchestrator.GetRewardsProfileQuery
import kotlinx.coroutines.flow.Flow

class RewardsProductProfileRepositoryImpl(
    private val rewardsProductProfileMapper: RewardsProductProfileMapper,
    private val graphql: GraphQLClientWrapper,
) : RewardsProductProfileRepository {
    override suspend fun getRewardsProfile(cache: Boolean): GetRewardsProfileResponse {
        return GraphQLApiCall.apiCall(
            {
                graphql.awaitQuery(
                    GetRewardsProfileQuery(),
                    GraphQLServiceType.ClientOrchestrator,
                    if (cache) FetchPolicy.CacheFirst else FetchPolicy.NetworkFirst,
                )
            },
            {
                // A null from the mapper, for example a user with no rewardsProfile, becomes
                // ServerError instead of Success.
                rewardsProductProfileMapper.map(it)?.let { data ->
                    GetRewardsProfileResponse.Success(data)
                } ?: GetRewardsProfileResponse.ServerError
            },
            {
                GetRewardsProfileResponse.ServerError
            },
            {
                GetRewardsProfileResponse.NoInternet
            },
        )
    }

    override suspend fun observeRewardsProfile(): Flow<ObserveRewardsProfileResponse> {
        return GraphQLApiCall.apiFlow(
            {
                graphql.flowQuery(
                    GetRewardsProfileQuery(),
                    GraphQLServiceType.ClientOrchestrator,
                    FetchPolicy.CacheAndNetwork,
                )
            },
            {
                rewardsProductProfileMapper.map(it)?.let { data ->
                    ObserveRewardsProfileResponse.NetworkSuccess(data)
                } ?: ObserveRewardsProfileResponse.NoRewardsProfileSuccess
            },
            {
                // return@apiFlow leaves only this lambda, so it yields NoRewardsProfileSuccess
                // just as the elvis in the network lambda does.
                rewardsProductProfileMapper.map(it)?.let { data ->
                    ObserveRewardsProfileResponse.CacheSuccess(data)
                } ?: return@apiFlow ObserveRewardsProfileResponse.NoRewardsProfileSuccess
            },
            {
                ObserveRewardsProfileResponse.ServerError
            },
            {
                // Only this error path logs; the throwable is kept for diagnosis while the caller
                // receives UnhandledError without it.
                LOG.e("Error while observing rewards profile", it)
                ObserveRewardsProfileResponse.UnhandledError
            },
            {
                ObserveRewardsProfileResponse.NoInternet
            },
        )
    }
}
