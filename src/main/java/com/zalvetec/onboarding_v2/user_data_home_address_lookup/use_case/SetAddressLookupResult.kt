/*
 * Possible outcomes of submitting the address lookup step, as returned by SetAddressLookupUseCase.
 */
package com.zalvetec.onboarding_v2.user_data_home_address_lookup.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class SetAddressLookupResult {
    data class Success(val onboardingState: OnboardingState) : SetAddressLookupResult()

    /**
     * Null means no server-specific message is available.
     */
    data class ServerError(val fallbackMessage: String?) : SetAddressLookupResult()

    object NoInternet : SetAddressLookupResult()
}
