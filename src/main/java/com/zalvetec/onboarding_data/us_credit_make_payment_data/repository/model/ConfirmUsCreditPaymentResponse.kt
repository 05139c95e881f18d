/*
 * Result of a US credit payment confirmation: Success carries the resulting OnboardingState, while
 * NoInternet and ServerError are failures with no data.
 */
package com.zalvetec.onboarding_data.us_credit_make_payment_data.repository.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class ConfirmUsCreditPaymentResponse {
    data class Success(val onboardingState: OnboardingState) : ConfirmUsCreditPaymentResponse()
    object NoInternet : ConfirmUsCreditPaymentResponse()
    object ServerError : ConfirmUsCreditPaymentResponse()
}
