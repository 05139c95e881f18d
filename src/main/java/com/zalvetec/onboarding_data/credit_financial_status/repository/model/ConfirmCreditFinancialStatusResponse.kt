/*
 * Success carries the resulting onboarding state. NoInternet and ServerError report failure, and
 * only ServerError holds a message, which may be null.
 */
package com.zalvetec.onboarding_data.credit_financial_status.repository.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class ConfirmCreditFinancialStatusResponse {
    data class Success(
        val details: OnboardingState
    ) : ConfirmCreditFinancialStatusResponse()

    object NoInternet : ConfirmCreditFinancialStatusResponse()

    data class ServerError(
        val message: String?
    ) : ConfirmCreditFinancialStatusResponse()
}
