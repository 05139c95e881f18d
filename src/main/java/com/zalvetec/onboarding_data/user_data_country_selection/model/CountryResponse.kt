/*
 * Country model without Gson annotations; unlike CountryJson, it has no id.
 */
package com.zalvetec.onboarding_data.user_data_country_selection.model

data class CountryResponse(
    val code: String,
    val name: String,
    val available: Boolean
)
