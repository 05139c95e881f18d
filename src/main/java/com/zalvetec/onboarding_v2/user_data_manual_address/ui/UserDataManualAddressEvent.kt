/*
 * UI events for the manual address screen: moving on with updated onboarding state, connectivity
 * or server failures, and choosing a country of residence.
 */
package com.zalvetec.onboarding_v2.user_data_manual_address.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState

import io.uniflow.core.flow.data.UIEvent

sealed class UserDataManualAddressEvent : UIEvent() {
    data class Next(val onboardingState: OnboardingState) : UserDataManualAddressEvent()
    data object NoInternet : UserDataManualAddressEvent()
    /**
     * These are separate from NoInternet and ServerError so a receiver can tell initialisation
     * failures apart, and the initialise server error carries no message.
     */
    data object InitialiseNoInternet : UserDataManualAddressEvent()
    data object InitialiseServerError : UserDataManualAddressEvent()
    data class ServerError(val fallbackMessage: String?) : UserDataManualAddressEvent()
    data class SelectCountryOfResidence(val countryCode: String) : UserDataManualAddressEvent()
}
