/*
 * Looks up a country by its two-letter ISO code in a bundled JSON list. A blank code falls back to
 * the UK country code from the locale settings.
 */
package com.zalvetec.modularonboarding.carousel.api.usecase

import com.zalvetec.core.sharedpreferences.LocaleProperties
import com.zalvetec.domain.entity.common.CountryLocal
import com.zalvetec.modularonboarding.carousel.api.R
import com.zalvetec.raw.RawHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class GetCountryUseCase(
    private val rawHelper: RawHelper,
    private val localeProperties: LocaleProperties,
) {
    operator fun invoke(iso2Code: String): CountryLocal {
        val json = rawHelper.rawResourceAsString(R.raw.country_list)
        val listType = object : TypeToken<ArrayList<CountryLocal>>() {}.type
        // The whole raw file is read and parsed again on every call.
        val countries = Gson().fromJson<ArrayList<CountryLocal>>(json, listType)

        var code = iso2Code
        if (iso2Code.isBlank()) {
            code = localeProperties.ukCountryCode
        }

        // Matching ignores case, so lower- and upper-case codes find the same entry. An unknown
        // code makes the final !! throw.
        return countries!!.find {
            it.iso2Code.equals(code, true)
        }!!
    }
}
