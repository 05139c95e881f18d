/*
 * Hands back, for one funding source id, the Long flow from the transaction DAO's
 * getTransactionsForFundingSource query unchanged, so collectors receive exactly what that query
 * emits.
 */
package com.britenix.curve.v2.wallet.usecases

import com.zalvetec.transactions.api.usecase.GetFundingSourceTransactionCountUseCase
import com.britenix.curve.v2.application.CurveDatabase
import kotlinx.coroutines.flow.Flow

internal class GetFundingSourceTransactionCountUseCaseImpl(
    private val curveDb: CurveDatabase,
): GetFundingSourceTransactionCountUseCase {
    override fun invoke(fundingSourceId: String): Flow<Long> =
        curveDb.transactionDao().getTransactionsForFundingSource(fundingSourceId)
}
