/*
 * Fetches card data over GraphQL with network-only fetches and turns each outcome into a sealed
 * response value. Both methods give GraphQLApiCall.apiCall a query lambda plus success,
 * server-error and no-internet mappers. Callers therefore get a response value rather than raw
 * query data.
 */
package com.zalvetec.carddetails.repository

import com.zalvetec.carddetails.api.model.CurveCard
import com.zalvetec.carddetails.domain.mapper.CurveCardBlockedMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.cardReissue.GetCurveCardDetailsQuery
import com.zalvetec.graphql.clientOrchestrator.GetPendingActionsQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

internal class CurveCardRepositoryImpl(
    private val client: GraphQLClientWrapper,
    private val mapper: CurveCardBlockedMapper
) :
    CurveCardRepository {

    /**
     * The query builder receives the lambda argument from awaitQuery and wraps it as a present
     * Optional query variable.
     */
    override suspend fun getCurveCard(): CurveCardResponse {
        return GraphQLApiCall.apiCall(
            { client.awaitQuery({ GetCurveCardDetailsQuery(Optional.present(it)) }, GraphQLServiceType.ApolloGateway, FetchPolicy.NetworkOnly) },
            {
                try {
                    // A missing customer, curveCards or main node throws at a !! and is caught
                    // below. A partial payload then becomes ServerError instead of a crash.
                    val curveCard = CurveCard(it.customer!!.curveCards!!.main!!.id, it.customer!!.curveCards!!.main!!.lastFour)
                    CurveCardResponse.Success(curveCard)
                } catch (throwable: Throwable) {
                    CurveCardResponse.ServerError
                }
            }, { CurveCardResponse.ServerError }, { CurveCardResponse.NoInternet }
        )
    }

    override suspend fun getCurveCardBlocked(): GetCurveCardBlockedResponse {
        return GraphQLApiCall.apiCall(
            { client.awaitQuery(GetPendingActionsQuery(), GraphQLServiceType.ClientOrchestrator, FetchPolicy.NetworkOnly) },
            {
                // Null entries in curveCardBlocked are dropped before mapping, so the mapper only
                // sees non-null items. An empty list still yields Success.
                GetCurveCardBlockedResponse.Success( mapper.map(it.getPendingActions.curveCardBlocked.filterNotNull()))
            }, { GetCurveCardBlockedResponse.ServerError }, { GetCurveCardBlockedResponse.NoInternet }
        )
    }
}
