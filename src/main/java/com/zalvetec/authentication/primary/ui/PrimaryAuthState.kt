/*
 * The single UI state, holding the selected country code, which may be null.
 */
package com.zalvetec.authentication.primary.ui

import io.uniflow.core.flow.data.UIState

sealed class PrimaryAuthState : UIState() {
    data class CountrySelected(val countryCode: String?) : PrimaryAuthState()
}
