/*
 * Sealed outcome of loading the step's monthly income, expenses and credit obligations: a success
 * carrying that data, or one of two failure singletons.
 */
package com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.model

import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.onboarding_data.common.repository.model.CreditProductName

sealed class GetCreditMonthlyIncomeExpenditureResult {
    /**
     * All three amounts may be null, while the product name and supported currency are always
     * present.
     */
    data class Success(
        val monthlyIncome: AmountData?,
        val monthlyExpenses: AmountData?,
        val monthlyCreditObligations: AmountData?,
        val creditProductName: CreditProductName,
        val supportedCurrency: CurrencyData
    ) : GetCreditMonthlyIncomeExpenditureResult()
    object ServerError : GetCreditMonthlyIncomeExpenditureResult()
    object NoInternet : GetCreditMonthlyIncomeExpenditureResult()
}
