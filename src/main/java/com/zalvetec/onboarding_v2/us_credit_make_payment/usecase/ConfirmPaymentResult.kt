/*
 * Outcomes of confirming a payment: the new onboarding state, or one of two failure kinds.
 */
package com.zalvetec.onboarding_v2.us_credit_make_payment.usecase

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class ConfirmPaymentResult {
    data class Success(val onboardingState: OnboardingState) : ConfirmPaymentResult()
    object UnhandledError : ConfirmPaymentResult()
    object NoNetwork : ConfirmPaymentResult()
}
