/*
 * Declares the suspend calls for ordering a card, ordering a virtual card and activating a card,
 * each returning the raw Apollo response.
 */
package com.zalvetec.data.datasource.graphql.card

import com.zalvetec.graphql.clientOrchestrator.ActivateCurveCardMutation
import com.zalvetec.graphql.clientOrchestrator.OrderCardMutation
import com.zalvetec.graphql.clientOrchestrator.OrderVirtualCardMutation
import com.apollographql.apollo3.api.ApolloResponse

interface CardDatasource {

    suspend fun orderCard(userId: Int): ApolloResponse<OrderCardMutation.Data>
    suspend fun orderCardV2(userId: Int): ApolloResponse<OrderVirtualCardMutation.Data>
    /**
     * The pan defaults to null, so callers may activate without passing one.
     */
    suspend fun activateCurveCard(pan: String? = null): ApolloResponse<ActivateCurveCardMutation.Data>
}
