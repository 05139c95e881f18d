/*
 * Result of confirming the step: no connection, a server error with an optional message, or
 * success carrying the updated onboarding state.
 */
package com.zalvetec.onboarding_data.credit_introduction.repository.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class ConfirmCreditIntroductionStatusResponse {

    object NoInternet : ConfirmCreditIntroductionStatusResponse()

    /**
     * message is nullable, so display code needs a fallback.
     */
    data class ServerError(
        val message: String?,
    ) : ConfirmCreditIntroductionStatusResponse()

    data class Success(
        val details: OnboardingState,
    ) : ConfirmCreditIntroductionStatusResponse()
}
