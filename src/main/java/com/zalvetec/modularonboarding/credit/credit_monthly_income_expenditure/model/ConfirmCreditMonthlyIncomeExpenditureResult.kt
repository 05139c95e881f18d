/*
 * Sealed outcome of confirming this step: success carries the next onboarding state, or else a
 * server or connectivity failure.
 */
package com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class ConfirmCreditMonthlyIncomeExpenditureResult {
    data class Success(val next: OnboardingState) : ConfirmCreditMonthlyIncomeExpenditureResult()
    object ServerError : ConfirmCreditMonthlyIncomeExpenditureResult()
    object NoInternet : ConfirmCreditMonthlyIncomeExpenditureResult()
}
