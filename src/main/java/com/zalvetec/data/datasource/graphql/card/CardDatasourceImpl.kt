package com.zalvetec.data.datasource.graphql.card

import com.zalvetec.data.graphql.utils.GraphQLApiCall.addIdempotencyKey
import com.zalvetec.graphql.clientOrchestrator.ActivateCurveCardMutation
import com.zalvetec.graphql.clientOrchestrator.OrderCardMutation
import com.zalvetec.graphql.clientOrchestrator.OrderVirtualCardMutation
import com.zalvetec.graphql.clientOrchestrator.type.OrderCurveCard

import java.util.UUID

import qa.AuthState

import ra.ApiCallRequest
import ra.Input

class CardDatasourceImpl(private val client: AuthState) : CardDatasource {

    /**
     * A fresh random key is made on every call, so two calls never share one.
     */
    override suspend fun orderCard(userId: Int): ApiCallRequest {
        return client
            .mutate(OrderCardMutation(OrderCurveCard(userId)))
            .addIdempotencyKey(UUID.randomUUID().toString())
            .await()
    }

    /**
     * Sends the virtual-card mutation with preference set to true, unlike orderCard.
     */
    override suspend fun orderCardV2(userId: Int): ApiCallRequest {
        return client
            .mutate(
                OrderVirtualCardMutation(
                    OrderCurveCard(
                        userId = userId,
                        preference = Input.fromNullable(true)
                    )
                )
            )
            .addIdempotencyKey(UUID.randomUUID().toString())
            .await()
    }

    /**
     * Only this card call sends no idempotency key.
     */
    override suspend fun activateCurveCard(pan: String?): ApiCallRequest {
        return client.mutate(ActivateCurveCardMutation(Input.fromNullable(pan))).await()
    }
}
