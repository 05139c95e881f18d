/*
 * Wraps an ApolloClient with three GraphQL calls: a cost query for a user id, a user query, and a
 * mutation that orders a physical card. Both queries use NetworkFirst, so the network is tried
 * before the normalized cache. The mutation attaches a caller-supplied idempotency key. Each
 * method returns the raw ApolloResponse, so callers must check its data and errors.
 */
package com.zalvetec.request_physical_card.splash.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.zalvetec.data.graphql.utils.GraphQLApiCall.addIdempotencyKey
import com.zalvetec.graphql.clientOrchestrator.RequestPhysicalCardCostQuery
import com.zalvetec.graphql.clientOrchestrator.RequestPhysicalCardMutation
import com.zalvetec.graphql.clientOrchestrator.RequestPhysicalCardUserQuery
import com.zalvetec.graphql.clientOrchestrator.type.RequestPhysicalCardInput

internal class GraphQLDataSource(
    private val apolloClient: ApolloClient
) {

    suspend fun getCost(userId: Int): ApolloResponse<RequestPhysicalCardCostQuery.Data> {
        val query = RequestPhysicalCardCostQuery(
            userId = userId
        )
        // With NetworkFirst, cached data is used only when the network request fails.
        return apolloClient.query(query)
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .execute()
    }

    suspend fun getUser(): ApolloResponse<RequestPhysicalCardUserQuery.Data> {
        val query = RequestPhysicalCardUserQuery()

        return apolloClient.query(query)
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .execute()
    }

    suspend fun orderPhysicalCard(
        globalID: Int,
        fundingSourceID: String,
        idempotencyKey: String
    ): ApolloResponse<RequestPhysicalCardMutation.Data> {

        // Optional.present marks fundingSourceId as set, so it is sent in the input rather than
        // omitted.
        val input = RequestPhysicalCardInput(
            curveCardId = globalID,
            fundingSourceId = Optional.present(fundingSourceID)
        )
        val mutation = RequestPhysicalCardMutation(
            request = input
        )
        val response = apolloClient.mutation(mutation)

        return response.addIdempotencyKey(idempotencyKey)
            .execute()
    }

}
