/*
 * Groups a titled list of rows; the repository builds these from fetched JSON.
 */
package com.zalvetec.onboarding_data.us_terms_and_conditions.domain

data class TermsAndConditionsTable(
    val title: String,
    val rows: List<TableRow>
)
