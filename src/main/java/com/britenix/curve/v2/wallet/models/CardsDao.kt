/*
 * Room access to the cards table, offering blocking writes and reads through suspend calls, RxJava
 * and Flow. Inserts replace rows on key conflicts, so a full refresh can clear the table and then
 * insert the new list. Observable queries re-emit when the cards table changes.
 */
package com.britenix.curve.v2.wallet.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface CardsDao
{
    // Removes every card row and is typically paired with insertMultipleCards for a full refresh.
    @Transaction
    @Query("DELETE FROM cards")
    fun nukeCards()

    // On a key conflict, REPLACE deletes the old row and writes the new one, so re-inserting a
    // card updates it.
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultipleCards(cards: List<CardModel>)

    // Returns the row id that Room assigns to the inserted row.
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingleCard(card: CardModel): Long

    // Newest first by created; the only suspend read here.
    @Query("SELECT * FROM cards ORDER BY created DESC")
    suspend fun fetchCards(): List<CardModel>?

    @Transaction
    @Query("SELECT * FROM cards WHERE card_id = :cardId")
    fun fetchCardByIdOrPotId(cardId: String): Flowable<CardModel>

    // Flow variant keyed on card_id, emitting null when no row matches.
    @Transaction
    @Query("SELECT * FROM cards WHERE card_id = :cardId")
    fun fetchCardByIdFlow(cardId: String): Flow<CardModel?>

    @Transaction
    @Query("SELECT * FROM cards WHERE card_id = :cardId")
    fun fetchCardById(cardId: String): Flowable<CardModel?>

    // Room signals an error on the Single when no row has this fundingSourceID.
    @Transaction
    @Query("SELECT * FROM cards WHERE fundingSourceID = :fundingSourceId")
    fun fetchCardByFundingSourceId(fundingSourceId: String): Single<CardModel>

    @Transaction
    @Query("SELECT COUNT(*) FROM cards")
    fun getCardCount(): Single<Int>

    // Same newest-first ordering as fetchCards, but delivered as a Flowable that emits again after
    // each change to the table.
    @Transaction
    @Query("SELECT * FROM cards ORDER BY created DESC")
    fun fetchAllCards(): Flowable<MutableList<CardModel?>?>
}
