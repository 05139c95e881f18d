/*
 * Pairs one header string with its data string, forming one table row.
 */
package com.zalvetec.onboarding_data.us_terms_and_conditions.domain

data class TableRow(
    val header: String,
    val data: String
)
