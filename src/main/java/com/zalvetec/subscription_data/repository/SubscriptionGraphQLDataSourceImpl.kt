/*
 * Runs the current-subscription query on the Apollo client and hands back the raw response for the
 * repository to map.
 */
package com.zalvetec.subscription_data.repository

import com.zalvetec.graphql.clientOrchestrator.CurrentSubscriptionQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class SubscriptionGraphQLDataSourceImpl(
    private val apolloClient: ApolloClient
) : SubscriptionGraphQLDataSource {

    /**
     * With NetworkFirst, Apollo tries the network first and falls back to its normalized cache if
     * the request fails.
     */
    override suspend fun getSubscription(): ApolloResponse<CurrentSubscriptionQuery.Data> =
        apolloClient
            .query(CurrentSubscriptionQuery())
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .execute()
}
