/*
 * Defines the one-off UI events of the KYB flow: error variants, opening address selection with a
 * journey, and advancing with an onboarding state.
 */
package com.zalvetec.onboarding_v2.kyb.ui

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_v2.common.model.Address
import io.uniflow.core.flow.data.UIEvent

sealed class KYBEvent : UIEvent() {
    /**
     * A null fallbackMessage leaves the error text to whoever handles the event.
     */
    data class ServerError(val fallbackMessage: String?) : KYBEvent()
    object NoInternet : KYBEvent()
    object InitialServerError : KYBEvent()
    object InitialNoInternet : KYBEvent()
    /**
     * A null address opens selection without a preset Address.
     */
    data class GoToSelectAddress(val journey: Journey, val address: Address?) : KYBEvent()
    data class Next(val onboardingState: OnboardingState) : KYBEvent()
}
