/*
 * Outcome of confirming a living status: either the next onboarding state to move to, or one of
 * two failure markers that carry no data.
 */
package com.zalvetec.modularonboarding.credit.credit_living_status.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class ConfirmCreditLivingStatusResult {
    data class Success(val next: OnboardingState) : ConfirmCreditLivingStatusResult()
    object NoInternet : ConfirmCreditLivingStatusResult()
    object ServerError : ConfirmCreditLivingStatusResult()
}
