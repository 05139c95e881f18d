/*
 * Defines the one-off UI events for the USA manual address flow as subtypes of uniflow's UIEvent,
 * some carrying data for the receiver.
 */
package com.zalvetec.onboarding_v2.user_data_manual_address_usa.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState

import io.uniflow.core.flow.data.UIEvent

sealed class UserDataManualAddressUsaEvent : UIEvent() {

    object NoInternet : UserDataManualAddressUsaEvent()

    /**
     * This is kept apart from NoInternet, as InitialiseServerError is from ServerError, so
     * failures while initialising can be handled differently.
     */
    object InitialiseNoInternet : UserDataManualAddressUsaEvent()

    object InitialiseServerError : UserDataManualAddressUsaEvent()

    data class ServerError(val fallbackMessage: String?) : UserDataManualAddressUsaEvent()

    data class Next(val onboardingState: OnboardingState) : UserDataManualAddressUsaEvent()

    data class ShowDisclaimerDialog(val title: String?, val body: String?) : UserDataManualAddressUsaEvent()

    object HideKeyboard : UserDataManualAddressUsaEvent()

    object MissingCountry : UserDataManualAddressUsaEvent()

    object StateNotSupported : UserDataManualAddressUsaEvent()

}
