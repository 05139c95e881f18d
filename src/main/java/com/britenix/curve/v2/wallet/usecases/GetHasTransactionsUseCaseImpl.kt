/*
 * Reports whether any transaction is stored locally by asking the DAO for the latest one.
 */
package com.britenix.curve.v2.wallet.usecases

import com.zalvetec.transactions.api.usecase.GetHasTransactionsUseCase
import com.zalvetec.transactions.api.usecase.GetHasTransactionsUseCase.Result
import com.britenix.curve.v2.application.CurveDatabase

internal class GetHasTransactionsUseCaseImpl(
    private val curveDb: CurveDatabase,
) : GetHasTransactionsUseCase {

    override suspend fun invoke(): Result {
        val latestPresentTransaction = curveDb.transactionDao().getLatestTransaction()
        // A null latest transaction means none exist. This path only ever returns Success, never a
        // failure result.
        return Result.Success(hasTransactions = latestPresentTransaction != null)
    }
}
