/*
 * Carries the single yes/no answer sent when confirming financial status.
 */
package com.zalvetec.onboarding_data.credit_financial_status.repository.model

data class ConfirmCreditFinancialStatus(
    val decreasedIncomeOrIncreasedExpenses: Boolean
)
