/*
 * Builds a single-line address by resolving the country code to a name through the provider and
 * joining the parts with commas.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

private const val COMMA = ", "

class AddressFormatter(private val countryNameProvider: CountryNameProvider) {

    fun format(
        houseNumber: String?,
        line1: String?,
        line2: String?,
        city: String?,
        postcode: String?,
        countryCode: String?,
        state: String? = null
    ): String {
        // Parts follow the listed order, and null or blank parts are dropped. So house "12", blank
        // line1, city "X" gives "12, X".
        return listOf(houseNumber, line1, line2, city, state, countryNameProvider.getCountryName(countryCode), postcode)
            .filterNot { it.isNullOrBlank() }
            .joinToString(COMMA)
    }

}
