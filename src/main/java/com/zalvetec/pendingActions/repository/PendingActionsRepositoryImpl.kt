package com.zalvetec.pendingActions.repository

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.clientOrchestrator.GetPendingActionsQuery
import com.zalvetec.pendingActions.mapper.PendingActionsMapper
import za.h_2

internal class PendingActionsRepositoryImpl(
    private val client: GraphQLClientWrapper,
    private val mapper: PendingActionsMapper,
) : PendingActionsRepository {
    /**
     * The NetworkOnly fetch policy skips any cached result, so each call reflects what is
     * currently pending on the server. Server errors become ServerError and network failures
     * become NoInternet. The mapper runs only on success.
     */
    override suspend fun getThreeDSChallenges(): GetThreeDSChallengesResponse =
        GraphQLApiCall.apiCall(
            apiCall = {
                client.awaitQuery(
                    query = GetPendingActionsQuery(),
                    serviceType = GraphQLServiceType.ClientOrchestrator,
                    fetchPolicy = h_2.NetworkOnly,
                )
            },
            onSuccess = { response ->
                GetThreeDSChallengesResponse.Success(
                    challenges =
                        mapper.map(
                            dataList = response.getPendingActions.threeDSChallenges,
                        ),
                )
            },
            onServerError = { GetThreeDSChallengesResponse.ServerError },
            onNetworkError = { GetThreeDSChallengesResponse.NoInternet },
        )
}
