/*
 * Loads the full and popular country lists from two bundled raw JSON resources and parses each
 * with Gson into CountryLocal lists. It returns them as Success, or returns Error if anything
 * throws. Only the full list is sorted by name; the popular list keeps file order.
 */
package com.zalvetec.modularonboarding.carousel.domain

import com.zalvetec.core.logs.LOG
import com.zalvetec.domain.entity.common.CountryLocal
import com.zalvetec.modularonboarding.carousel.R
import com.zalvetec.raw.RawHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class GetCountriesUseCase(
    private val rawHelper: RawHelper
) {
    operator fun invoke(): GetCountriesResult {
        return try {
            val countriesJson = rawHelper.rawResourceAsString(R.raw.country_list)
            val popularCountriesJson = rawHelper.rawResourceAsString(R.raw.country_popular_list)
            // One list type token serves both parses.
            val type = object : TypeToken<ArrayList<CountryLocal>?>() {}.type
            val allCountries: ArrayList<CountryLocal> = Gson().fromJson(countriesJson, type)
            val popularCountries: ArrayList<CountryLocal> =
                Gson().fromJson(popularCountriesJson, type)
            GetCountriesResult.Success(
                popularCountries = popularCountries,
                countries = allCountries.sortedBy { it.name }
            )
        } catch (e: Exception) {
            // Any read or parse exception becomes Error after logging, and the exception itself is
            // not passed on.
            LOG.e("$TAG Country file parsing failed")
            GetCountriesResult.Error
        }
    }

    private companion object {
        private val TAG = GetCountriesUseCase::class.java.simpleName
    }
}
