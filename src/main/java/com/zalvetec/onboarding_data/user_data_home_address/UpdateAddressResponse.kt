/*
 * Models the outcome of an address update: Success holds the next step and maybe earlier steps,
 * ServerError an optional message, NoInternet nothing.
 */
package com.zalvetec.onboarding_data.user_data_home_address

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload

sealed class UpdateAddressResponse {
    data class Success(
        val next: OnboardingStep<out Payload>,
        val previous: List<OnboardingStep<out Payload>>?
    ) : UpdateAddressResponse()

    data class ServerError(val fallbackMessage: String?) : UpdateAddressResponse()
    object NoInternet : UpdateAddressResponse()
}
