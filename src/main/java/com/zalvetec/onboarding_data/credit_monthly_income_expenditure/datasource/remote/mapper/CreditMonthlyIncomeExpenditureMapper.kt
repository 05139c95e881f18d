/*
 * Converts amounts between the JSON wire model and the domain AmountData in both directions,
 * copying minor units and exponent unchanged and only wrapping or unwrapping the currency string.
 */
package com.zalvetec.onboarding_data.credit_monthly_income_expenditure.datasource.remote.mapper

import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.datasource.remote.model.CreditMonthlyIncomeExpenditureAmountJson

class CreditMonthlyIncomeExpenditureMapper {

    fun map(
        amountJson: CreditMonthlyIncomeExpenditureAmountJson?
    ): AmountData? {
        // A null amount, such as an absent optional field in a response, gives null instead of an
        // AmountData.
        return amountJson?.let {
            AmountData(
                minorUnits = it.minorUnits,
                currency = CurrencyData(it.currency),
                exponent = it.exponent,
            )
        }
    }

    fun map(amount: AmountData): CreditMonthlyIncomeExpenditureAmountJson {
        return CreditMonthlyIncomeExpenditureAmountJson(
            minorUnits = amount.minorUnits,
            exponent = amount.exponent,
            currency = amount.currency.value
        )
    }
}
