/*
 * Outcome of saving an address chosen by id: the next onboarding state, a server failure with an
 * optional message, or no connectivity.
 */
package com.zalvetec.onboarding_v2.user_data_home_address.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class UpdateAddressByIdResult {
    data class Success(val onboardingState: OnboardingState) : UpdateAddressByIdResult()
    data class ServerError(val fallbackMessage: String?) : UpdateAddressByIdResult()
    object NoInternet : UpdateAddressByIdResult()
}
