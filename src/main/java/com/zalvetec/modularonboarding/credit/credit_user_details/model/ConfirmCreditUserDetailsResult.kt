/*
 * Outcome of confirming credit user details: either of two failures, or success carrying the next
 * onboarding state.
 */
package com.zalvetec.modularonboarding.credit.credit_user_details.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class ConfirmCreditUserDetailsResult {
    object NoInternet : ConfirmCreditUserDetailsResult()
    object ServerError : ConfirmCreditUserDetailsResult()
    data class Success(val next: OnboardingState) : ConfirmCreditUserDetailsResult()
}
