package com.zalvetec.modularonboarding.credit.credit_financial_status.ui

import androidx.annotation.StringRes
import com.zalvetec.modularonboarding.credit.R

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

    enum class Info(@StringRes val question: Int, @StringRes val no: Int, @StringRes val yes: Int) {
        DECREASED_INCOME_OR_INCREASED_EXPENSES(
            R.string.credit_onboarding_financial_status_decreased_income_question,
            R.string.credit_onboarding_financial_status_no,
            R.string.credit_onboarding_financial_status_yes
        ),
        LITHUANIA_DECREASED_INCOME_OR_INCREASED_EXPENSES(
            R.string.credit_onboarding_financial_status_decreased_income_question_lt,
            R.string.credit_onboarding_financial_status_no,
            R.string.credit_onboarding_financial_status_yes
        )
    }
}
