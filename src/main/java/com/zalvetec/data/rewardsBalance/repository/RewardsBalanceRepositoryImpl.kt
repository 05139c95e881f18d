/*
 * Runs the rewards balance query through GraphQLApiCall.apiCall and turns the outcome into a
 * CurveCashBalanceBreakdownResponse. The success lambda uses the mapper extensions inherited from
 * RewardsBalanceMapper to build domain values, returning early with a Missing case when the data
 * lacks a section. The failure and noInternet lambdas return fixed error cases.
 */
package com.zalvetec.data.rewardsBalance.repository

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.rewardsBalance.domain.CurveCashBalanceBreakdownResponse
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

internal class RewardsBalanceRepositoryImpl(
    private val graphql: GraphQLClientWrapper
): RewardsBalanceRepository, RewardsBalanceMapper {

    override suspend fun getCurveCashBalanceBreakdown(): CurveCashBalanceBreakdownResponse =
        GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    query = RewardsBalanceQuery(),
                    graphQLService = GraphQLServiceType.ClientOrchestrator,
                    fetcher = FetchPolicy.NetworkOnly
                )
            },
            success = {
                // The point conversion amount is checked first, then the balance
                val pointConversionAmount = it.user?.curveCashProfile?.mapToPointConversionAmount()
                    ?: return@apiCall CurveCashBalanceBreakdownResponse.MissingPointConversionAmount
                val rewardBalance = it.rewardsBalance?.mapToRewardBalance()
                    ?: return@apiCall CurveCashBalanceBreakdownResponse.MissingBalance
                CurveCashBalanceBreakdownResponse.Success(
                    rewardBalance = rewardBalance,
                    pointConversionAmount = pointConversionAmount,
                    eMoneyEnabled = it.user?.curveCashProfile?.eMoneyEnabled ?: false
                )
            },
            failure = { CurveCashBalanceBreakdownResponse.ServerError },
            noInternet = { CurveCashBalanceBreakdownResponse.NoInternet }
        )
}
