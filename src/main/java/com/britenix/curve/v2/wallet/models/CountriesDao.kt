/*
 * Room access to the countries table, used to clear it, bulk insert or replace rows, and look a
 * country up by any of its code forms or by dial code.
 */
package com.britenix.curve.v2.wallet.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface CountriesDao {

    @Query("DELETE FROM countries")
    fun nukeCountries()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCountries(countries: List<CountryModel>)

    @Query("SELECT * FROM countries")
    fun selectAllCountries(): Single<List<CountryModel>?>

    /**
     * IS acts as null-safe equality, so one input is compared with each of five code columns.
     * LIMIT 1 without ORDER BY returns one arbitrary match when several rows match.
     */
    @Query("SELECT * FROM countries WHERE iso3 IS :countryCode OR sortname IS :countryCode OR iso IS :countryCode OR iso3166_2 IS :countryCode OR ioc IS :countryCode LIMIT 1")
    fun selectCountry(countryCode: String): Single<CountryModel?>

    /**
     * Requires an exact dialCode match and returns null when no row matches.
     */
    @Query("SELECT * FROM countries WHERE (dialCode IS  :dialCode) LIMIT 1")
    suspend fun selectCountryByDialCode(dialCode: String): CountryModel?
}
