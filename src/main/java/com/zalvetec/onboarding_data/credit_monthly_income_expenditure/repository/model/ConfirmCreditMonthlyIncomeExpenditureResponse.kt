/*
 * Outcomes of confirming the monthly income and expenditure step: two failure kinds without data,
 * or success carrying the next onboarding state.
 */
package com.zalvetec.onboarding_data.credit_monthly_income_expenditure.repository.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class ConfirmCreditMonthlyIncomeExpenditureResponse {

    object NoInternet : ConfirmCreditMonthlyIncomeExpenditureResponse()

    object ServerError : ConfirmCreditMonthlyIncomeExpenditureResponse()

    data class Success(val next: OnboardingState) : ConfirmCreditMonthlyIncomeExpenditureResponse()

}
