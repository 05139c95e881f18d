/*
 * Declares a single call that submits a challenge response input as a mutation and returns the raw
 * Apollo response.
 */
package com.zalvetec.data.datasource.graphql.touchtech

import com.zalvetec.graphql.clientOrchestrator.ChallengeResponseMutation
import com.zalvetec.graphql.clientOrchestrator.type.ChallengeResponseInput

import com.apollographql.apollo3.api.ApolloResponse

interface TouchTechDataSource {

    suspend fun sendTouchTech(challengeResponseInput: ChallengeResponseInput): ApolloResponse<ChallengeResponseMutation.Data>

}
