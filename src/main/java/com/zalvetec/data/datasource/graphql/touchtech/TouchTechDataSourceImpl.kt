/*
 * Sends the challenge response mutation through the injected ApolloClient, passing the caller's
 * input object on as it is.
 */
package com.zalvetec.data.datasource.graphql.touchtech

import com.zalvetec.data.graphql.utils.GraphQLApiCall.addIdempotencyKey
import com.zalvetec.graphql.clientOrchestrator.ChallengeResponseMutation
import com.zalvetec.graphql.clientOrchestrator.type.ChallengeResponseInput

import java.util.UUID

import com.apollographql.apollo3.ApolloClient

import com.apollographql.apollo3.api.ApolloResponse

class TouchTechDataSourceImpl(private val apolloClient: ApolloClient) : TouchTechDataSource {

    /**
     * A new random UUID is attached as the idempotency key on every call, so two calls with the
     * same input carry different keys.
     */
    override suspend fun sendTouchTech(challengeResponseInput: ChallengeResponseInput): ApolloResponse<ChallengeResponseMutation.Data> =
        apolloClient
            .mutate(ChallengeResponseMutation(challengeResponseInput))
            .addIdempotencyKey(UUID.randomUUID().toString())
            .execute()
}
