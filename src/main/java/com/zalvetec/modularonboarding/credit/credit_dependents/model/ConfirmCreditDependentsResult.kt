/*
 * The result of confirming the dependents step: Success holds the next onboarding state, while
 * both failures carry no data.
 */
package com.zalvetec.modularonboarding.credit.credit_dependents.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class ConfirmCreditDependentsResult {
    data class Success(val next: OnboardingState) : ConfirmCreditDependentsResult()
    object NoInternet : ConfirmCreditDependentsResult()
    object ServerError : ConfirmCreditDependentsResult()
}
