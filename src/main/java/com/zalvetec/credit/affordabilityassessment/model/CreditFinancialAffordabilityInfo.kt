/*
 * Joins the screen info with a currency, its exponent, hints for the monthly income and
 * expenditure fields, and a help title and description.
 */
package com.zalvetec.credit.affordabilityassessment.model

data class CreditFinancialAffordabilityInfo(
    val info: CreditAffordabilityAssessmentInfo,
    val currency: String,
    val exponent: Int,
    val monthlyIncomeHint: String,
    val monthlyExpenditureHint: String,
    val helpDescription: CreditFinancialAffordabilityDescription,
) {
    data class CreditFinancialAffordabilityDescription(
        val title: String,
        val description: String,
    )
}
