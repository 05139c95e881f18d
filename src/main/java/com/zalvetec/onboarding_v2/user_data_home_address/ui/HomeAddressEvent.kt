/*
 * One-off events the home-address screen emits as uniflow UIEvents, covering moving on with an
 * onboarding state, showing address choices, errors and keyboard control.
 */
package com.zalvetec.onboarding_v2.user_data_home_address.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState

import io.uniflow.core.flow.data.UIEvent

internal sealed class HomeAddressEvent : UIEvent() {
    data class Next(val onboardingState: OnboardingState) : HomeAddressEvent()
    data class ShowAddressList(val addresses: List<AddressModel>) : HomeAddressEvent()

    /**
     * The fallback message is nullable, so handlers must cope with none.
     */
    data class ServerError(val fallbackMessage: String?) : HomeAddressEvent()
    object NoInternet : HomeAddressEvent()
    object ShowKeyboard : HomeAddressEvent()
    object HideKeyboard : HomeAddressEvent()
    object IncorrectPostcode: HomeAddressEvent()
}
