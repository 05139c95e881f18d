/*
 * Reads transaction data from the local CurveDatabase through its transaction DAO. It exposes the
 * DAO queries as suspend, Flow and Single results and caches nothing itself.
 */
package com.britenix.curve.v2.wallet.repositories

import com.britenix.curve.v2.application.CurveDatabase
import com.britenix.curve.v2.wallet.models.CardMonthlySpend
import com.britenix.curve.v2.wallet.models.TransactionList
import com.britenix.curve.v2.wallet.models.TransactionModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import io.reactivex.Single

class TransactionRepository(private val curveDb: CurveDatabase) : TransactionUseCase {

    override suspend fun fetchTransactions(): List<TransactionModel> {
        return curveDb.transactionDao().fetchTransactions()
    }

    override fun getMonthlySpendByCardId(cardId: String): Flow<List<CardMonthlySpend>> {
        return curveDb.transactionDao().getMonthlySpendByCardId(cardId)
    }

    override fun getRecentTransactionsByCardId(
        cardId: String,
        potId: String?,
        limit: Int
    ): Flow<TransactionList> {
        val transactionList = curveDb.transactionDao()
            .fetchRecentTransactionsByCard(cardId, potId, limit)
        val transactionListFirstTimeUser = curveDb.transactionDao()
            .fetchLastTransactionByCard(cardId, potId)
        // combine emits only after both DAO flows have emitted once, then again whenever either
        // one changes. The flag is true whenever fetchLastTransactionByCard returns a non-empty
        // list.
        return combine(transactionList, transactionListFirstTimeUser) { trx, trxFirstTime ->
            TransactionList(
                trx,
                trxFirstTime.isNotEmpty()
            )
        }
    }

    /**
     * A failing query is replaced by an empty list, so an error yields false rather than reaching
     * the subscriber as an error signal.
     */
    override fun hasTransaction(): Single<Boolean> =
        curveDb.transactionDao().getLastTransaction()
            .onErrorReturn { emptyList() }
            .map { models -> models.isNotEmpty() }

}
