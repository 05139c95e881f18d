/*
 * Sealed outcome of validating the entered amounts; Invalid carries no detail about which field
 * failed.
 */
package com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.model

import com.zalvetec.domain.entity.common.AmountData

sealed class ValidateCreditMonthlyIncomeExpenditureInputResult {
    /**
     * Income and expenses must be non-null, while credit obligations may stay null.
     */
    data class Valid(
        val monthlyIncome: AmountData,
        val monthlyExpenses: AmountData,
        val monthlyCreditObligations: AmountData?
    ) : ValidateCreditMonthlyIncomeExpenditureInputResult()
    object Invalid : ValidateCreditMonthlyIncomeExpenditureInputResult()
}
