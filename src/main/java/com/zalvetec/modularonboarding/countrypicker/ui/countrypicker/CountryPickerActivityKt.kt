/*
 * Maps the contract's header onto Params.Header: Hidden maps to the Hidden object, and Visible
 * maps to Visible with the same title and subtitle ints.
 */
@file:JvmName("CountryPickerActivityKt")

package com.zalvetec.modularonboarding.countrypicker.ui.countrypicker

import com.zalvetec.modularonboarding.countrypicker.model.Params
import com.zalvetec.navigation.onboarding_country_picker.CountryPickerActivityContract

internal fun CountryPickerActivityContract.Header.toHeader(): Params.Header = when (this) {
    CountryPickerActivityContract.Header.Hidden -> Params.Header.Hidden
    is CountryPickerActivityContract.Header.Visible -> Params.Header.Visible(title, subtitle)
}
