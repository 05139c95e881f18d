/*
 * Runs the rewards balance query and the auto-use preference mutation on the injected ApolloClient
 * and passes each response through unchanged. The query bypasses the normalized cache, and the
 * mutation carries a new random idempotency key on each call.
 */
package com.zalvetec.data.datasource.graphql.curvecash

import com.zalvetec.data.graphql.utils.GraphQLApiCall.addIdempotencyKey
import com.zalvetec.data.repository.user.UserPreferenceName
import com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery
import com.zalvetec.graphql.clientOrchestrator.UpdateAutoUseCurveCashMutation

import java.util.UUID

import com.apollographql.apollo3.ApolloClient

import com.apollographql.apollo3.api.ApolloResponse

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

class CurveCashDatasourceImpl(private val client: ApolloClient) : CurveCashDatasource {

    /**
     * NetworkOnly skips the cache lookup, so every call goes to the server and reports a network
     * failure as an error instead of falling back to cached data.
     */
    override suspend fun getSplitBalance(): ApolloResponse<RewardsBalanceQuery.Data> {
        return client
            .query(RewardsBalanceQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .execute()
    }

    /**
     * Converts the repository preference name with toPreferenceNameMutation and sends the enable
     * flag as given; a new UUID is generated on each call.
     */
    override suspend fun toggleAutoUseCurveCash(
        userPreferenceName: UserPreferenceName,
        enable: Boolean
    ): ApolloResponse<UpdateAutoUseCurveCashMutation.Data> =
        client
            .mutate(
                mutation = UpdateAutoUseCurveCashMutation(
                    name = userPreferenceName.toPreferenceNameMutation(),
                    enabled = enable
                )
            )
            .addIdempotencyKey(UUID.randomUUID().toString())
            .execute()
}
