/*
 * Checks that the entered amounts are present, choosing the rule set by credit product name.
 * CURVE_FLEX_EUR_LT_V1 needs all three amounts. The other listed names, including UNKNOWN, need
 * only income and expenses. Only presence is checked, not amounts or ranges. A Valid result holds
 * non-null income and expenses, so callers can send them on without checking again.
 */
package com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.usecase

import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.model.ValidateCreditMonthlyIncomeExpenditureInputResult
import com.zalvetec.onboarding_data.common.repository.model.CreditProductName

internal class ValidateCreditMonthlyIncomeExpenditureInputUseCase {
    /**
     * Obligations are always dropped here, even when supplied. For example, income 2000, expenses
     * 800 and obligations 300 give Valid with obligations null. Missing income or expenses gives
     * Invalid.
     */
    private fun defaultValidation(
        monthlyIncome: AmountData?,
        monthlyExpenses: AmountData?
    ): ValidateCreditMonthlyIncomeExpenditureInputResult {
        return if (monthlyIncome != null && monthlyExpenses != null) {
            ValidateCreditMonthlyIncomeExpenditureInputResult.Valid(
                monthlyIncome = monthlyIncome,
                monthlyExpenses = monthlyExpenses,
                monthlyCreditObligations = null
            )
        } else {
            ValidateCreditMonthlyIncomeExpenditureInputResult.Invalid
        }
    }

    /**
     * All three amounts are required. One null, such as missing obligations, gives Invalid.
     */
    private fun validateFlexEurLt(
        monthlyIncome: AmountData?,
        monthlyExpenses: AmountData?,
        monthlyCreditObligations: AmountData?
    ): ValidateCreditMonthlyIncomeExpenditureInputResult {
        when {
            monthlyIncome == null ||
                    monthlyExpenses == null ||
                    monthlyCreditObligations == null -> {
                return ValidateCreditMonthlyIncomeExpenditureInputResult.Invalid
            }

            else -> {
                // Smart casts from the null checks above let these nullable parameters be passed
                // as non-null values.
                return ValidateCreditMonthlyIncomeExpenditureInputResult.Valid(
                    monthlyIncome = monthlyIncome,
                    monthlyExpenses = monthlyExpenses,
                    monthlyCreditObligations = monthlyCreditObligations
                )
            }
        }
    }

    operator fun invoke(
        creditProductName: CreditProductName,
        monthlyIncome: AmountData?,
        monthlyExpenses: AmountData?,
        monthlyCreditObligations: AmountData?
    ): ValidateCreditMonthlyIncomeExpenditureInputResult {
        // The when is returned as a value and has no else branch, so it must list every product
        // name. A new name will not compile until it gets a branch here.
        return when (creditProductName) {
            CreditProductName.CURVE_FLEX_EUR_LT_V1 -> {
                validateFlexEurLt(
                    monthlyIncome,
                    monthlyExpenses,
                    monthlyCreditObligations
                )
            }

            CreditProductName.CURVE_FLEX_FAAFS_GBP_V1,
            CreditProductName.CURVE_FLEX_UK_V1,
            CreditProductName.UNKNOWN -> {
                defaultValidation(monthlyIncome, monthlyExpenses)
            }
        }
    }
}
