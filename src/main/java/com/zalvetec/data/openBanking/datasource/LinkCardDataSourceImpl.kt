/*
 * Implements the link and unlink calls over an injected ApolloClient. Each method wraps its ids in
 * the generated request input type, builds the mutation around that input and executes it once.
 * The response is returned as is, so callers must inspect its errors and data themselves.
 */
package com.zalvetec.data.openBanking.datasource

import com.zalvetec.graphql.clientOrchestrator.LinkAccountToFundingSourceMutation
import com.zalvetec.graphql.clientOrchestrator.UnlinkAccountToFundingSourceMutation
import com.zalvetec.graphql.clientOrchestrator.type.LinkAccountFundingSourceRequest
import com.zalvetec.graphql.clientOrchestrator.type.UnlinkAccountFundingSourceRequest

import com.apollographql.apollo3.ApolloClient

import com.apollographql.apollo3.api.ApolloResponse

class LinkCardDataSourceImpl(private val apolloClient: ApolloClient) : LinkCardDataSource {

    override suspend fun linkAccountToFundingSource(connectionId: Int, accountId: Int, fundingSourceId: String) : ApolloResponse<LinkAccountToFundingSourceMutation.Data> {
        val request = LinkAccountFundingSourceRequest(connectionId, accountId, fundingSourceId)
        val query = LinkAccountToFundingSourceMutation(request)
        // execute() suspends until the server answers; GraphQL errors come back inside the
        // response, while transport failures can surface as exceptions.
        return apolloClient.mutation(query).execute()
    }

    override suspend fun unlinkAccountFromFundingSource(connectionId: Int, accountId: Int): ApolloResponse<UnlinkAccountToFundingSourceMutation.Data> {
        // Unlinking takes no funding source id: the connection and account alone identify the link
        // to remove.
        val request = UnlinkAccountFundingSourceRequest(connectionId, accountId)
        val query = UnlinkAccountToFundingSourceMutation(request)
        return apolloClient.mutation(query).execute()
    }
}
