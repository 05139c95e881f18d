/*
 * Outcomes of confirming the credit introduction step: success carries the returned onboarding
 * state, otherwise a server or connectivity failure.
 */
package com.zalvetec.modularonboarding.credit.credit_introduction.usecase

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class ConfirmCreditIntroductionStepResult {
    data class Success(
        val onboardingState: OnboardingState
    ) : ConfirmCreditIntroductionStepResult()

    object ServerError : ConfirmCreditIntroductionStepResult()

    object NoInternet : ConfirmCreditIntroductionStepResult()
}
