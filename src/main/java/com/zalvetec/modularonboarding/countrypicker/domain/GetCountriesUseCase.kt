/*
 * Reads two JSON raw resources, the full and popular country lists, and parses each into
 * CountryLocal objects with Gson. Both lists are filtered the same way, and only the full list is
 * then sorted by name. Any exception while reading or parsing turns the whole call into Error,
 * never a partial result.
 */
package com.zalvetec.modularonboarding.countrypicker.domain

import com.zalvetec.core.logs.LOG
import com.zalvetec.domain.entity.common.CountryLocal
import com.zalvetec.modularonboarding.countrypicker.R
import com.zalvetec.modularonboarding.countrypicker.model.FilteringType
import com.zalvetec.raw.RawHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * To load a list of countries from raw files
 */
class GetCountriesUseCase(private val rawHelper: RawHelper) {
    companion object {
        private const val TAG = "GetCountriesUseCase"
    }

    operator fun invoke(filteringType: FilteringType): GetCountriesResult = try {
        val fileStringSorted = rawHelper.rawResourceAsString(R.raw.country_list)
        val popularCountriesStringSorted = rawHelper.rawResourceAsString(R.raw.country_popular_list)
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // CountryLocal instances rather than untyped maps.
        val typeToken = object : TypeToken<ArrayList<CountryLocal>>() {}.type
        val countriesSorted: ArrayList<CountryLocal> = Gson().fromJson(fileStringSorted, typeToken)
        val popularCountriesSorted: ArrayList<CountryLocal> = Gson().fromJson(popularCountriesStringSorted, typeToken)
        // The popular list keeps its file order, and only the full list is re-sorted by name.
        GetCountriesResult.Success(
            popularCountries = popularCountriesSorted.filterCountries(filteringType),
            countries = countriesSorted.filterCountries(filteringType).sortedBy { it.name })
    } catch (e: Exception) {
        LOG.e("GetCountriesUseCase Country file parsing failed")
        GetCountriesResult.Error
    }

    private fun ArrayList<CountryLocal>.filterCountries(filteringType: FilteringType): List<CountryLocal> =
        when (filteringType) {
            // None returns the parsed list itself, unfiltered and uncopied.
            FilteringType.None -> this
            // OnlyEnabled keeps only entries whose isAvailable is true, so an all-unavailable file
            // yields an empty list.
            FilteringType.OnlyEnabled -> this.filter { it.isAvailable }
        }

}
