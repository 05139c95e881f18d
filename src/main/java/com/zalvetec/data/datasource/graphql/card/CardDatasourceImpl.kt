/*
 * Builds each card mutation on the injected ApolloClient, executes it and returns the response
 * unchanged, with no error mapping. Both order calls attach a fresh random UUID as the idempotency
 * key on every invocation, so each call carries its own key. Activation sends no key. The two
 * order calls differ only in the mutation type and in whether automatic conversion is set.
 */
package com.zalvetec.data.datasource.graphql.card

import com.zalvetec.data.graphql.utils.GraphQLApiCall.addIdempotencyKey
import com.zalvetec.graphql.clientOrchestrator.ActivateCurveCardMutation
import com.zalvetec.graphql.clientOrchestrator.OrderCardMutation
import com.zalvetec.graphql.clientOrchestrator.OrderVirtualCardMutation
import com.zalvetec.graphql.clientOrchestrator.type.OrderCurveCard

import java.util.UUID

import com.apollographql.apollo3.ApolloClient

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional

class CardDatasourceImpl(private val client: ApolloClient) : CardDatasource {

    /**
     * Wraps the user id in OrderCurveCard with only the id set; automatic conversion is not
     * passed, unlike in orderCardV2.
     */
    override suspend fun orderCard(userId: Int): ApolloResponse<OrderCardMutation.Data> {
        return client
            .mutate(OrderCardMutation(OrderCurveCard(userId)))
            .addIdempotencyKey(UUID.randomUUID().toString())
            .execute()
    }

    /**
     * Sends the virtual-card mutation with automatic conversion set to true, unlike orderCard.
     */
    override suspend fun orderCardV2(userId: Int): ApolloResponse<OrderVirtualCardMutation.Data> {
        return client
            .mutate(
                OrderVirtualCardMutation(
                    OrderCurveCard(
                        userID = userId,
                        automaticConversion = Optional.present(true)
                    )
                )
            )
            .addIdempotencyKey(UUID.randomUUID().toString())
            .execute()
    }

    /**
     * Wraps pan in Optional.present even when it is null, so a null pan goes out as an explicit
     * null rather than being omitted from the variables.
     */
    override suspend fun activateCurveCard(pan: String?): ApolloResponse<ActivateCurveCardMutation.Data> {
        return client.mutate(ActivateCurveCardMutation(Optional.present(pan))).execute()
    }
}
