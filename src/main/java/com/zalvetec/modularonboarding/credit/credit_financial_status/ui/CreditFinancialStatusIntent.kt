/*
 * Intents the financial-status screen sends its view model: initial load, going back, a question
 * answer wrapped in the view model's Response, and the continue tap.
 */
package com.zalvetec.modularonboarding.credit.credit_financial_status.ui

sealed class CreditFinancialStatusIntent {
    object Load : CreditFinancialStatusIntent()
    object GoBack : CreditFinancialStatusIntent()

    data class OnDecreasedIncomeOrIncreasedExpensesResponse(
        val response: CreditFinancialStatusViewModel.Response
    ) : CreditFinancialStatusIntent()

    object OnContinueTapped : CreditFinancialStatusIntent()
}
