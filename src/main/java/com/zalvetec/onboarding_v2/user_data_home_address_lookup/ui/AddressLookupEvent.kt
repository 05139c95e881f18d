/*
 * One-off UI events the address lookup screen emits: a move onward with a new `OnboardingState`,
 * error and connectivity notices, a support navigation, and keyboard show or hide requests.
 */
package com.zalvetec.onboarding_v2.user_data_home_address_lookup.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

sealed class AddressLookupEvent : UIEvent() {

    object EmptyRegionField : AddressLookupEvent()

    data class Next(val onboardingState: OnboardingState) : AddressLookupEvent()

    /**
     * The message may be null.
     */
    data class ServerError(val fallbackError: String?) : AddressLookupEvent()

    object NavigateToSupport : AddressLookupEvent()

    object NoInternet : AddressLookupEvent()

    object HideKeyboard : AddressLookupEvent()

    object ShowKeyboard : AddressLookupEvent()
}
