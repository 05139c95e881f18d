package com.britenix.curve.v2.application

import androidx.room.Database
import androidx.room.RoomDatabase
import com.britenix.curve.v2.authentication.models.ProfileModel
import com.britenix.curve.v2.authentication.repositories.UserDao
import com.britenix.curve.v2.wallet.models.CardModel
import com.britenix.curve.v2.wallet.models.CardsDao
import com.britenix.curve.v2.wallet.models.CountriesDao
import com.britenix.curve.v2.wallet.models.CountryModel
import com.britenix.curve.v2.wallet.models.TransactionDao
import com.britenix.curve.v2.wallet.models.TransactionModel

/**
 * The legacy model database (version 39): cards, profile, curvetransaction and countries. Room opens it through
 * CurveDatabase_Impl, which holds the schema, its validation and the automatic migrations from 31 on.
 */
@Database(
    entities = [CardModel::class, ProfileModel::class, TransactionModel::class, CountryModel::class],
    version = 39,
)
abstract class CurveDatabase : RoomDatabase() {
    abstract fun cardDao(): CardsDao

    abstract fun userDao(): UserDao

    abstract fun transactionDao(): TransactionDao

    abstract fun countriesDao(): CountriesDao
}
