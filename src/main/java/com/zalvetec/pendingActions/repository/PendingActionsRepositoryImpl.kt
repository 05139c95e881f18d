/*
 * Fetches pending actions over GraphQL from the client orchestrator service and turns the reply
 * into a GetThreeDSChallengesResponse. GraphQLApiCall.apiCall runs the query and routes the
 * outcome to one of three lambdas: success maps the challenges, failure becomes ServerError and no
 * connectivity becomes NoInternet.
 */
package com.zalvetec.pendingActions.repository

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.clientOrchestrator.GetPendingActionsQuery
import com.zalvetec.pendingActions.mapper.PendingActionsMapper
import com.apollographql.apollo3.cache.normalized.FetchPolicy

internal class PendingActionsRepositoryImpl(
    private val client: GraphQLClientWrapper,
    private val mapper: PendingActionsMapper,
) : PendingActionsRepository {
    /**
     * NetworkOnly skips the Apollo normalized cache, so each call asks the server. Null list
     * entries are dropped before mapping because the mapper accepts only non-null items.
     */
    override suspend fun getThreeDSChallenges(): GetThreeDSChallengesResponse =
        GraphQLApiCall.apiCall(
            call = {
                client.awaitQuery(
                    query = { GetPendingActionsQuery() },
                    graphQLService = GraphQLServiceType.ClientOrchestrator,
                    fetcher = FetchPolicy.NetworkOnly,
                )
            },
            success = { response ->
                GetThreeDSChallengesResponse.Success(
                    challenges =
                        mapper.map(
                            dataList = response.getPendingActions.threeDSChallenges.filterNotNull(),
                        ),
                )
            },
            failure = { GetThreeDSChallengesResponse.ServerError },
            noInternet = { GetThreeDSChallengesResponse.NoInternet },
        )
}
