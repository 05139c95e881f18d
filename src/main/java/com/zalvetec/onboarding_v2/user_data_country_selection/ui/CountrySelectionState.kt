/*
 * Holds the one screen state: the selected country code and name, either of which may be null.
 */
package com.zalvetec.onboarding_v2.user_data_country_selection.ui

import io.uniflow.core.flow.data.UIState

sealed class CountrySelectionState : UIState() {
    data class Loaded(val isoCode2: String?, val countryName: String?) : CountrySelectionState()
}
