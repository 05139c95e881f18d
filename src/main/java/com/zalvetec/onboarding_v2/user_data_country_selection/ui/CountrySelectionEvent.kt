/*
 * Events the fragment handles once each: opening the country picker with a preselected code,
 * showing a server or no-network error, moving to a new onboarding state, or continuing.
 */
package com.zalvetec.onboarding_v2.user_data_country_selection.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

sealed class CountrySelectionEvent : UIEvent() {
    data class OnCountryFieldTapped(val isoCode2: String?) : CountrySelectionEvent()

    data class OnSetCountryServerError(val message: String?) : CountrySelectionEvent()

    data object OnSetCountryNoNetwork : CountrySelectionEvent()

    data class Next(val onboardingState: OnboardingState) : CountrySelectionEvent()

    data object OnContinueTapped : CountrySelectionEvent()
}
