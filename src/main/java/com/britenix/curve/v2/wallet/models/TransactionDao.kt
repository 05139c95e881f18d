package com.britenix.curve.v2.wallet.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * The curvetransaction table of the legacy database; TransactionDao_Impl runs the queries. The cardId pairs match a
 * transaction made from the wallet id or from the card id.
 */
@Dao
interface TransactionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTransaction(transaction: TransactionModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTransactions(transactionArrayList: List<TransactionModel>)

    @Update
    fun updateTransaction(transaction: TransactionModel)

    @Query("DELETE FROM curvetransaction")
    fun nukeTransactions()

    @Query("SELECT * FROM curvetransaction WHERE cardId = :from_wallet OR cardId = :from_card ORDER BY transactionTime DESC LIMIT 1")
    fun fetchLastTransactionByCardId(from_wallet: String, from_card: String?): Flowable<List<TransactionModel>>

    @Query("SELECT * FROM curvetransaction WHERE strftime('%m %Y',  datetime((transactionTime/1000), 'unixepoch')) = strftime('%m %Y', 'now') AND (cardId = :from_wallet OR cardId = :from_card)  ORDER BY transactionTime DESC")
    fun fetchMonthlyTransactionsByCardId(from_wallet: String, from_card: String?): Flowable<List<TransactionModel>>

    @Query("SELECT * FROM curvetransaction WHERE (cardId = :from_wallet OR cardId = :from_card) ORDER BY transactionTime DESC LIMIT :limit")
    fun fetchRecentTransactionsByCardId(from_wallet: String, from_card: String?, limit: Int): Flowable<List<TransactionModel>>

    @Query("SELECT * FROM curvetransaction WHERE transactionId = :transactionId LIMIT 1")
    fun fetchTransactionById(transactionId: String): Maybe<TransactionModel>

    @Query("SELECT * FROM curvetransaction WHERE cardId = :from_wallet OR cardId = :from_card ORDER BY transactionTime DESC LIMIT 1")
    fun fetchLastTransactionByCard(from_wallet: String, from_card: String?): Flow<List<TransactionModel>>

    @Query("SELECT * FROM curvetransaction WHERE (cardId = :from_wallet OR cardId = :from_card) ORDER BY transactionTime DESC LIMIT :limit")
    fun fetchRecentTransactionsByCard(from_wallet: String, from_card: String?, limit: Int): Flow<List<TransactionModel>>

    /** This month's spend on the card, leaving out credits and the labels 6, 8, 9 and 10. */
    @Query("SELECT cardId, SUM(transactionAmount) as monthlySpend, cardCurrency FROM curvetransaction WHERE strftime('%m %Y',  datetime((transactionTime/1000), 'unixepoch')) = strftime('%m %Y', 'now') AND cardId = :cardId AND direction != 'credit' AND transactionLabel != 6 AND transactionLabel != 8 AND transactionLabel != 9 AND transactionLabel != 10 GROUP BY cardId, cardCurrency")
    fun getMonthlySpendByCardId(cardId: String): Flow<List<CardMonthlySpend>>

    @Query("SELECT cardId, SUM(transactionAmount) as monthlySpend, cardCurrency FROM curvetransaction WHERE strftime('%m %Y',  datetime((transactionTime/1000), 'unixepoch')) = strftime('%m %Y', 'now') GROUP BY cardId, cardCurrency")
    fun getMonthlySpendAllCards(): Flowable<List<CardMonthlySpend>>

    @Query("SELECT COUNT(cardId) as transactions FROM curvetransaction WHERE cardId = :cardId GROUP BY cardId LIMIT 1")
    fun getTransactionsForFundingSource(cardId: String): Flow<Long>

    @Query("SELECT * FROM curvetransaction WHERE ((transactionTime BETWEEN :startDate AND :endDate) AND cardId = :cardId) ORDER BY transactionTime DESC")
    suspend fun fetchTransactionsByCard(cardId: String, startDate: Date, endDate: Date): List<TransactionModel>

    @Query("SELECT * FROM curvetransaction WHERE ((transactionTime BETWEEN :startDate AND :endDate) AND categoryType = :is) ORDER BY transactionTime DESC")
    suspend fun fetchTransactionsByCategory(`is`: Int, startDate: Date, endDate: Date): List<TransactionModel>

    @Query("SELECT * FROM curvetransaction ORDER BY transactionTime DESC")
    suspend fun fetchTransactions(): List<TransactionModel>

    @Query("SELECT * FROM curvetransaction LIMIT 1")
    suspend fun getLatestTransaction(): TransactionModel?

    @Query("SELECT * FROM curvetransaction LIMIT 1")
    fun getLastTransaction(): Single<List<TransactionModel>>
}
