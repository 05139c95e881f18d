/*
 * Models the outcome of saving annual income: the updated onboarding state on success, or a server
 * error or no connection.
 */
package com.zalvetec.onboarding_data.us_credit_annual_income.repository.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class SetAnnualIncomeResponse {
    data class Success(val onboardingState: OnboardingState) : SetAnnualIncomeResponse()
    data class ServerError(val fallbackMessage: String?) : SetAnnualIncomeResponse()
    object NoInternet : SetAnnualIncomeResponse()
}
