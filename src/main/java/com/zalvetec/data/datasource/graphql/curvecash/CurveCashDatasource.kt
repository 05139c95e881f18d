/*
 * Declares the calls that read the rewards balance and turn one user preference on or off,
 * returning raw Apollo responses.
 */
package com.zalvetec.data.datasource.graphql.curvecash

import com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery
import com.zalvetec.graphql.clientOrchestrator.UpdateAutoUseCurveCashMutation
import com.zalvetec.data.repository.user.UserPreferenceName

import com.apollographql.apollo3.api.ApolloResponse

interface CurveCashDatasource {

    suspend fun getSplitBalance(): ApolloResponse<RewardsBalanceQuery.Data>

    /**
     * The preference name is a repository-level type that the implementation converts to the
     * GraphQL input type.
     */
    suspend fun toggleAutoUseCurveCash(userPreferenceName: UserPreferenceName, enable: Boolean): ApolloResponse<UpdateAutoUseCurveCashMutation.Data>

}
