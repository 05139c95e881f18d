/*
 * Fetches user details for the funding-card flow through Apollo GraphQL. It returns the raw
 * ApolloResponse, so callers must check data and errors themselves.
 */
package com.zalvetec.onboarding_data.add_funding_card.datasource

import com.zalvetec.graphql.clientOrchestrator.GetFundingCardUserDetailsQuery

import com.apollographql.apollo3.ApolloClient

import com.apollographql.apollo3.api.ApolloResponse

import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy

/**
 * Holds no state beyond the ApolloClient it is given.
 */
class AddFundingCardGraphQLDataSource(
    private val apolloClient: ApolloClient,
) {
    /**
     * A new query object is built on every call and passed with FetchPolicy.NetworkFirst.
     */
    suspend fun getUserDetails(): ApolloResponse<GetFundingCardUserDetailsQuery.Data> {
        val query = GetFundingCardUserDetailsQuery()
        // With NetworkFirst, Apollo asks the server first and reads the normalized cache only if
        // the network call fails.
        return apolloClient.query(query)
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .execute()
    }
}
