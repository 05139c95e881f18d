/*
 * Turns a non-empty group of CountryLocal entries into picker rows: one Header from a string
 * resource, then one Country row per entry. Every row gets the same selection and dialing-code
 * flags, and the first and last rows are marked.
 */
package com.zalvetec.modularonboarding.countrypicker.mapper

import androidx.annotation.StringRes
import com.zalvetec.domain.entity.common.CountryLocal
import com.zalvetec.modularonboarding.countrypicker.model.CountryItem

class CountryItemMapper {

    operator fun invoke(
        @StringRes header: Int,
        countries: List<CountryLocal>,
        isSelected: Boolean = false,
        isDialingCodeVisible: Boolean = false
    ): List<CountryItem> {
        // first() and last() throw NoSuchElementException on an empty list.
        val firstItem = countries.first()
        val lastItem = countries.last()
        val alphabetHeaderItem: List<CountryItem> = listOf(
            CountryItem.Header(name = header)
        )
        // The edges are found with ==, so any entry equal to the first or last one is flagged too,
        // and a one-country list is both.
        val countryItems: List<CountryItem> = countries.map { countryItem ->
            CountryItem.Country(
                name = countryItem.name,
                isAvailable = countryItem.isAvailable,
                iso2Code = countryItem.iso2Code,
                iso3Code = countryItem.iso3Code,
                dialingCode = countryItem.dialingCode,
                loginMethod = countryItem.loginMethod,
                isSelected = isSelected,
                isLastItem = lastItem == countryItem,
                isFirstItem = firstItem == countryItem,
                isDialingCodeVisible = isDialingCodeVisible
            )
        }
        // For example, 3 countries yield 4 items, with the header first.
        return alphabetHeaderItem + countryItems
    }
}
