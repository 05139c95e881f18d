/*
 * Plain pair of year and month numbers, compared by value as a data class.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

data class YearMonth(
    val year: Int,
    val month: Int
)
