/*
 * State model with the same fields as CountryStateJson, minus Gson annotations.
 */
package com.zalvetec.onboarding_data.user_data_country_selection.model

data class CountryStateResponse(
    val id: String,
    val name: String,
    val category: String,
    val available: Boolean
)
