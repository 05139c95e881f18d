package com.zalvetec.data.datasource.graphql.curvecash

import com.zalvetec.data.graphql.utils.GraphQLApiCall.addIdempotencyKey
import com.zalvetec.data.repository.user.UserPreferenceName
import com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery
import com.zalvetec.graphql.clientOrchestrator.UpdateAutoUseCurveCashMutation

import java.util.UUID

import qa.AuthState

import ra.ApiCallRequest

import za.FetchPolicy
import za.withFetchPolicy

class CurveCashDatasourceImpl(private val client: AuthState) : CurveCashDatasource {

    /**
     * NetworkOnly: the balance always comes from the server, never from cache.
     */
    override suspend fun getSplitBalance(): ApiCallRequest {
        return client
            .query(RewardsBalanceQuery())
            .withFetchPolicy(FetchPolicy.NetworkOnly)
            .await()
    }

    /**
     * Maps the preference name to its mutation form; each call gets a new random key.
     */
    override suspend fun toggleAutoUseCurveCash(
        userPreferenceName: UserPreferenceName,
        enable: Boolean
    ): ApiCallRequest =
        client
            .mutate(
                mutation = UpdateAutoUseCurveCashMutation(
                    name = userPreferenceName.toPreferenceNameMutation(),
                    enable = enable
                )
            )
            .addIdempotencyKey(UUID.randomUUID().toString())
            .await()
}
