/*
 * Models the result of confirming a living status: success carries the next onboarding state, and
 * other outcomes signal a connection or server failure.
 */
package com.zalvetec.onboarding_data.credit_living_status.repository.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class ConfirmCreditLivingStatusResponse {
    data class Success(val next: OnboardingState) : ConfirmCreditLivingStatusResponse()
    object NoInternet : ConfirmCreditLivingStatusResponse()
    object ServerError : ConfirmCreditLivingStatusResponse()
}
