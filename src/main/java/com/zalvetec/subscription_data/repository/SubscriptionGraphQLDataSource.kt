/*
 * Abstraction over the raw GraphQL call for the current subscription, returning the unmapped
 * Apollo response.
 */
package com.zalvetec.subscription_data.repository

import com.apollographql.apollo3.api.ApolloResponse
import com.zalvetec.graphql.clientOrchestrator.CurrentSubscriptionQuery

interface SubscriptionGraphQLDataSource {

    suspend fun getSubscription(): ApolloResponse<CurrentSubscriptionQuery.Data>
}
