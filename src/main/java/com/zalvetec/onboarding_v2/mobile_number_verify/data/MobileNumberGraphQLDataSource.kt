/*
 * Runs the mobile number GraphQL query through Apollo and returns the raw response, leaving error
 * and null checks to the caller.
 */
package com.zalvetec.onboarding_v2.mobile_number_verify.data

import com.zalvetec.graphql.clientOrchestrator.GetMobileNumberQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

class MobileNumberGraphQLDataSource(private val apolloClient: ApolloClient) {

    /**
     * NetworkFirst asks the network before the normalized cache, so a cached number can be served
     * when the request fails.
     */
    suspend fun getMobileNumber(): ApolloResponse<GetMobileNumberQuery.Data> =
        apolloClient.query(GetMobileNumberQuery()).fetchPolicy(
            FetchPolicy.NetworkFirst,
        ).execute()
}
