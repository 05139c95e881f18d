package com.zalvetec.modularonboarding.credit.credit_financial_status.ui

/**
 * One yes/no question of the financial status screen: its texts, whether it can be answered now,
 * the answer given so far and the intent an answer sends.
 */
data class CreditFinancialStatusQuestion(
    val info: Info,
    val isActive: Boolean,
    val response: CreditFinancialStatusViewModel.Response?,
    val onResponse: (CreditFinancialStatusViewModel.Response) -> CreditFinancialStatusIntent
) {
    val isEnabled: Boolean get() = isActive

    fun createResponseIntent(response: CreditFinancialStatusViewModel.Response): CreditFinancialStatusIntent =
        onResponse(response)

    enum class Info(val question: String, val no: String, val yes: String) {
        DECREASED_INCOME_OR_INCREASED_EXPENSES(
            "In the next 12 months, do you expect your income to fall or your expenses to rise?",
            "No",
            "Yes"
        ),
        LITHUANIA_DECREASED_INCOME_OR_INCREASED_EXPENSES(
            "In the next 12 months, do you expect your income to decrease or your expenses to increase significantly?",
            "No",
            "Yes"
        )
    }
}
