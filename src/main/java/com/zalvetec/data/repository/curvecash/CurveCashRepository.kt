/*
 * Suspend contract for reading the split rewards balance as raw GraphQL data.
 */
package com.zalvetec.data.repository.curvecash

import app.result2.Result
import com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery

interface CurveCashRepository {
    suspend fun getSplitBalance(): Result<RewardsBalanceQuery.Data>
}
