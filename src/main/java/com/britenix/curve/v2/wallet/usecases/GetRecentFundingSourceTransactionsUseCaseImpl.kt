/*
 * Streams the recent transactions of one funding source as domain transactions. It combines the
 * stored transaction rows with the current Curve Cash currency. Each row is then mapped with the
 * request's funding source type, that currency and the localisation flag.
 */
package com.britenix.curve.v2.wallet.usecases

import com.zalvetec.transactions.api.model.Transaction
import com.zalvetec.transactions.api.usecase.GetRecentFundingSourceTransactionsUseCase
import com.zalvetec.wallet.api.usecase.GetCurveCashCurrencyUseCase
import com.britenix.curve.v2.application.CurveDatabase
import com.britenix.curve.v2.wallet.mappers.NewTransactionMapper
import com.britenix.curve.v2.wallet.utils.CurveCashLocalisationStatusProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetRecentFundingSourceTransactionsUseCaseImpl(
    private val curveDb: CurveDatabase,
    private val newTransactionMapper: NewTransactionMapper,
    private val getCurveCashCurrency: GetCurveCashCurrencyUseCase,
    private val curveCashLocalisationStatusProvider: CurveCashLocalisationStatusProvider
) : GetRecentFundingSourceTransactionsUseCase {

    override suspend operator fun invoke(request: GetRecentFundingSourceTransactionsUseCase.Request): Flow<List<Transaction<*>>> {
        // combine waits until both flows have emitted once, then emits again whenever either one
        // does, so a currency change remaps the whole list. The same funding source id fills both
        // id arguments of the query, and the row cap of 50 comes from GetTransactionsByCardId. The
        // localisation flag is read again for every row on every emission.
        return combine(
            curveDb.transactionDao().fetchRecentTransactionsByCard(
                request.fundingSourceId, request.fundingSourceId, GetTransactionsByCardId.TRANSACTION_LIMIT
            ),
            getCurveCashCurrency.invoke()
        ) { transactions, currency ->
            transactions.map { transactionEntity ->
                newTransactionMapper.invoke(
                    transactionEntity,
                    request.fundingSourceType,
                    currency,
                    curveCashLocalisationStatusProvider.isCurveCashLocalisationEnabled()
                )
            }
        }
    }

}
