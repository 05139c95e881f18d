package com.zalvetec.xpayprovision.data.graphqldatasource

import com.zalvetec.graphql.clientOrchestrator.PushProvisionInfoQuery
import graphqlapi.ApiCallRequest
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import graphqlcache.QueryFetcher
import graphqlclient.ApolloClient

class XPayProvisionGraphQLWebServiceImpl(private val apolloClient: ApolloClient) :
    XPayProvisionGraphQLWebService {
    override suspend fun getPushProvisionDetailsForUser(): ApiCallRequest {
        // The NetworkFirst policy tries the network before any cached result.
        return QueryFetcher.fetch(apolloClient.query(PushProvisionInfoQuery()), FetchPolicy.NetworkFirst).execute()
    }
}
