/*
 * Outcome of a manual address update: the next onboarding state, a server failure with an optional
 * message, or no connectivity.
 */
package com.zalvetec.onboarding_v2.user_data_home_address.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class UpdateAddressManualResult {
    data class Success(val onboardingState: OnboardingState) : UpdateAddressManualResult()
    data class ServerError(val fallbackMessage: String?) : UpdateAddressManualResult()
    object NoInternet : UpdateAddressManualResult()
}
