/*
 * Declares the transaction queries that TransactionRepository fulfils: a one-shot list fetch,
 * per-card streams of monthly spend and recent transactions, and a check for whether any
 * transaction exists.
 */
package com.britenix.curve.v2.wallet.repositories

import com.britenix.curve.v2.wallet.models.CardMonthlySpend
import com.britenix.curve.v2.wallet.models.TransactionList
import com.britenix.curve.v2.wallet.models.TransactionModel
import kotlinx.coroutines.flow.Flow
import io.reactivex.Single

interface TransactionUseCase {
    suspend fun fetchTransactions(): List<TransactionModel>?
    fun getMonthlySpendByCardId(cardId: String): Flow<List<CardMonthlySpend>>
    fun getRecentTransactionsByCardId(cardId: String, potId: String?, limit: Int): Flow<TransactionList>
    fun hasTransaction(): Single<Boolean>
}
