/*
 * Runs the push provisioning query through the injected ApolloClient.
 */
package com.zalvetec.xpayprovision.data.graphqldatasource

import com.zalvetec.graphql.clientOrchestrator.PushProvisionInfoQuery
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.ApolloClient

class XPayProvisionGraphQLWebServiceImpl(private val apolloClient: ApolloClient) :
    XPayProvisionGraphQLWebService {
    override suspend fun getPushProvisionDetailsForUser(): ApolloResponse<PushProvisionInfoQuery.Data> {
        // NetworkFirst asks the server first and falls back to Apollo's normalized cache only if
        // the network request fails.
        return apolloClient.query(PushProvisionInfoQuery()).fetchPolicy(FetchPolicy.NetworkFirst).execute()
    }
}
