/*
 * Closed set of outcomes from confirming credit user details, handled exhaustively with when.
 */
package com.zalvetec.onboarding_data.credit_user_details.repository.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class ConfirmCreditUserDetailsResponse {
    data class Success(val next: OnboardingState) : ConfirmCreditUserDetailsResponse()
    data class ServerError(val message: String?) : ConfirmCreditUserDetailsResponse()
    /**
     * An object rather than a data class, since it carries no fields.
     */
    object NoInternet : ConfirmCreditUserDetailsResponse()
}
