/*
 * Lists the actions the screen can send: load, submit, go back, and three field changes whose raw
 * text may be null, matching the raw parameter the mapper parses.
 */
package com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.ui

sealed class CreditMonthlyIncomeExpenditureIntent {

    object Load : CreditMonthlyIncomeExpenditureIntent()

    object Submit : CreditMonthlyIncomeExpenditureIntent()

    object GoBack : CreditMonthlyIncomeExpenditureIntent()

    data class OnMonthlyIncomeChanged(
        val raw: String?
    ) : CreditMonthlyIncomeExpenditureIntent()

    data class OnMonthlyExpensesChanged(
        val raw: String?
    ) : CreditMonthlyIncomeExpenditureIntent()

    data class OnMonthlyCreditObligations(
        val raw: String?
    ) : CreditMonthlyIncomeExpenditureIntent()
}
