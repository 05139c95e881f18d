/*
 * Turns countries into list rows headed by a single Header row, marking each row's first and last
 * position and applying one shared selection flag.
 */
package com.zalvetec.modularonboarding.carousel.mapper

import androidx.annotation.StringRes
import com.zalvetec.domain.entity.common.CountryLocal
import com.zalvetec.modularonboarding.carousel.model.CountryItem

internal class CountryItemMapper {
    operator fun invoke(
        @StringRes header: Int,
        countries: List<CountryLocal>,
        isSelected: Boolean = false,
    ): List<CountryItem> {
        // Positions are checked with ==, so any entry equal to the first or last is flagged too; a
        // one-item list marks it as both, and an empty list yields only the header.
        val first = countries.firstOrNull()
        val last = countries.lastOrNull()
        return countries.map { country ->
            CountryItem.Country(
                country.name,
                country.isAvailable,
                country.iso2Code,
                country.iso3Code,
                country.dialingCode,
                country.loginMethod,
                isSelected,
                last == country,
                first == country
            )
        }.toMutableList<CountryItem>().apply {
            // The header is inserted after flagging, so "first" refers to the first country, not
            // the header row.
            add(0, CountryItem.Header(header))
        }
    }
}
