package com.zalvetec.onboarding_data.add_funding_card.datasource

import com.zalvetec.graphql.clientOrchestrator.GetFundingCardUserDetailsQuery

import qa.b_2

import ra.g_2

import za.f
import za.h_2

internal class AddFundingCardGraphQLDataSource(
    private val apolloClient: b_2,
) {
    /**
     * A new query object is built on every call and passed with h_2.NetworkFirst.
     */
    suspend fun getUserDetails(): g_2 {
        val query = GetFundingCardUserDetailsQuery()
        return apolloClient.D(query)
            .f(h_2.NetworkFirst)
            .h()
    }
}
