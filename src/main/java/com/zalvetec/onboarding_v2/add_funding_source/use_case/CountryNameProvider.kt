/*
 * Names a region code's country in the default display locale; a null code gives null.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

import java.util.Locale

class CountryNameProvider {

    fun getCountryName(countryCode: String?): String? = countryCode?.let { Locale("", it).displayCountry }
}
