/*
 * Outcome of saving annual income: the resulting onboarding state on success, an optional server
 * message, or no connectivity.
 */
package com.zalvetec.onboarding_v2.us_credit_annual_income.usecase

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class SetAnnualIncomeResult {
    data class Success(val onboardingState: OnboardingState) : SetAnnualIncomeResult()
    data class ServerError(val fallbackMessage: String?) : SetAnnualIncomeResult()
    object NoInternet : SetAnnualIncomeResult()
}
