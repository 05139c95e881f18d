/*
 * Outcomes of saving a USA address: Success with the next step and earlier steps, or a
 * no-internet, unsupported-state or server failure.
 */
package com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload

sealed class UpdateUsaAddressResult {
    data class Success(
        val next: OnboardingStep<out Payload>,
        val previous: List<OnboardingStep<out Payload>>,
    ) : UpdateUsaAddressResult()

    object NoInternet : UpdateUsaAddressResult()
    object StateNotSupported : UpdateUsaAddressResult()
    /**
     * Only the server failure carries text, and that text may be null.
     */
    data class ServerError(val fallbackMessage: String?) : UpdateUsaAddressResult()
}
