/*
 * Groups an account's identifier and holder name with its credit summary list.
 */
package com.zalvetec.data.credit.domain.model

data class MyCreditsData(
    val accountId: String,
    val fullName: String,
    val summary: List<CreditSummaryData>,
)
