/*
 * Declares suspend GraphQL mutations that attach a bank account, identified by connection and
 * account ids, to a funding source and detach it again. Callers receive the raw Apollo response.
 */
package com.zalvetec.data.openBanking.datasource

import com.zalvetec.graphql.clientOrchestrator.LinkAccountToFundingSourceMutation
import com.zalvetec.graphql.clientOrchestrator.UnlinkAccountToFundingSourceMutation
import com.apollographql.apollo3.api.ApolloResponse

interface LinkCardDataSource {

    suspend fun linkAccountToFundingSource(connectionId: Int, accountId: Int, fundingSourceId : String) : ApolloResponse<LinkAccountToFundingSourceMutation.Data>

    suspend fun unlinkAccountFromFundingSource(connectionId: Int, accountId: Int) : ApolloResponse<UnlinkAccountToFundingSourceMutation.Data>
}
