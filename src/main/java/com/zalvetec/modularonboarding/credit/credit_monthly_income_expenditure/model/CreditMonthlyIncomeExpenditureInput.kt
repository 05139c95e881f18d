/*
 * One amount entry: prefix text plus nullable formatted text and parsed amount.
 */
package com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.model

import com.zalvetec.domain.entity.common.AmountData

data class CreditMonthlyIncomeExpenditureInput(
    val prefix: String,
    val formattedAmount: String?,
    val amount: AmountData?
)
