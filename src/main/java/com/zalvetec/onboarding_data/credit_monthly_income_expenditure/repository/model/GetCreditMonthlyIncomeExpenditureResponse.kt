/*
 * Outcomes of loading the monthly income and expenditure step: no connection, server failure, or
 * success with amounts and product details.
 */
package com.zalvetec.onboarding_data.credit_monthly_income_expenditure.repository.model

import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.onboarding_data.common.repository.model.CreditProductName

sealed class GetCreditMonthlyIncomeExpenditureResponse {

    object NoInternet : GetCreditMonthlyIncomeExpenditureResponse()

    object ServerError : GetCreditMonthlyIncomeExpenditureResponse()

    /**
     * The three amounts may be null and readers must handle that, while the product name and
     * supported currency are non-null in every Success.
     */
    data class Success(
        val monthlyIncome: AmountData?,
        val monthlyExpenses: AmountData?,
        val monthlyCreditObligations: AmountData?,
        val creditProductName: CreditProductName,
        val supportedCurrency: CurrencyData,
    ) : GetCreditMonthlyIncomeExpenditureResponse()
}
