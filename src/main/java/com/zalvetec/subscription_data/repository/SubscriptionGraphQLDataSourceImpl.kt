package com.zalvetec.subscription_data.repository

import com.zalvetec.graphql.clientOrchestrator.CurrentSubscriptionQuery
import qa.b_2
import ra.g_2
import za.f
import za.h_2

class SubscriptionGraphQLDataSourceImpl(
    private val apolloClient: b_2
) : SubscriptionGraphQLDataSource {

    /**
     * Each call builds a new CurrentSubscriptionQuery with no arguments, using the NetworkFirst
     * option.
     */
    override suspend fun getSubscription(): g_2 =
        apolloClient
            .D(CurrentSubscriptionQuery())
            .f(h_2.NetworkFirst)
            .h()
}
