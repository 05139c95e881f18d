/*
 * Sealed outcome of confirming the credit financial status: Success carries the returned
 * OnboardingState, ServerError carries a nullable message, and NoInternet carries nothing.
 */
package com.zalvetec.modularonboarding.credit.credit_financial_status.usecase

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class UpdateCreditFinancialStatusResult {
    data class Success(
        val onboardingState: OnboardingState,
    ) : UpdateCreditFinancialStatusResult()

    object NoInternet : UpdateCreditFinancialStatusResult()
    data class ServerError(val message: String?) : UpdateCreditFinancialStatusResult()
}
