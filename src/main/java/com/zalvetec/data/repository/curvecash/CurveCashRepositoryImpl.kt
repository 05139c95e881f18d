/*
 * Passes the balance request to the GraphQL datasource inside graphQlApiCall and returns that
 * Result; toCurveCashSplitBalance converts the data to domain types.
 */
package com.zalvetec.data.repository.curvecash

import app.result2.Result
import com.zalvetec.data.datasource.graphql.curvecash.CurveCashDatasource
import com.zalvetec.data.datasource.graphql.graphQlApiCall
import com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery

class CurveCashRepositoryImpl(
    private val datasource: CurveCashDatasource
) : CurveCashRepository {

    override suspend fun getSplitBalance(): Result<RewardsBalanceQuery.Data>
            = graphQlApiCall {
        datasource.getSplitBalance()
    }
}
