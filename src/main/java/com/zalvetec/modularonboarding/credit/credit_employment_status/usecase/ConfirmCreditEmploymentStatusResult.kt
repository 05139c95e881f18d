/*
 * Outcomes of confirming employment statuses: Success carries the next onboarding state, and
 * NoInternet carries nothing.
 */
package com.zalvetec.modularonboarding.credit.credit_employment_status.usecase

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class ConfirmCreditEmploymentStatusResult {
    data class Success(val onboardingState: OnboardingState) :
        ConfirmCreditEmploymentStatusResult()

    /**
     * fallbackMessage is nullable, so callers must handle a missing message.
     */
    data class ServerError(val fallbackMessage: String?) :
        ConfirmCreditEmploymentStatusResult()

    object NoInternet : ConfirmCreditEmploymentStatusResult()
}
