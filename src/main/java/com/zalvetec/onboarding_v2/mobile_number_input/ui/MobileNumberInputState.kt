/*
 * Screen state for number entry: numeric prefix, number text, continue flag and country variant.
 */
package com.zalvetec.onboarding_v2.mobile_number_input.ui

import io.uniflow.core.flow.data.UIState

data class MobileNumberInputState(
    val prefix: Int,
    val phoneNumber: String,
    val isContinueEnabled: Boolean,
    val countryVariant: MobileNumberCountryVariant,
) : UIState()
