/*
 * Models the result of sending a manually entered address: the next onboarding step plus any
 * earlier ones, a server error, or no connection.
 */
package com.zalvetec.onboarding_data.user_data_home_address

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload

sealed class UpdateAddressManualResponse {
    data class Success(
        val next: OnboardingStep<out Payload>,
        val previous: List<OnboardingStep<out Payload>>?
    ) : UpdateAddressManualResponse()

    /**
     * fallbackMessage is nullable, so callers need their own default text.
     */
    data class ServerError(val fallbackMessage: String?) : UpdateAddressManualResponse()
    object NoInternet : UpdateAddressManualResponse()
}
