/*
 * Successful lookup payload: the stored yes/no answer plus the credit product it concerns.
 */
package com.zalvetec.onboarding_data.credit_financial_status.repository.model

import com.zalvetec.onboarding_data.common.repository.model.CreditProductName

data class CreditFinancialStatusInfoData(
    val decreasedIncomeOrIncreasedExpenses: Boolean,
    val creditProductName: CreditProductName
)
