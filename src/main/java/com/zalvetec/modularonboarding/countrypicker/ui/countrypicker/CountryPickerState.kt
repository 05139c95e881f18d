package com.zalvetec.modularonboarding.countrypicker.ui.countrypicker

import androidx.annotation.StringRes
import com.zalvetec.modularonboarding.countrypicker.model.CountryItem
import com.zalvetec.modularonboarding.countrypicker.model.Params

/**
 * States of the country picker. Loaded, Search and EmptySearch keep the three sections (current,
 * popular, all) so that closing a search can rebuild the full list; the list on screen is
 * countryPickerItems (Loaded, EmptySearch) or items (Search).
 */
internal sealed class CountryPickerState {

    data object Init : CountryPickerState()

    data class Error(@StringRes val title: Int, @StringRes val message: Int) : CountryPickerState()

    data class Loaded(
        val preselectedCountry: CountryItem.Country?,
        val currentCountry: List<CountryItem>,
        val popularCountries: List<CountryItem>,
        val allCountries: List<CountryItem>,
        val countryPickerItems: List<CountryItem>,
        val isDownloading: Boolean = false,
        val isButtonEnabled: Boolean = false,
        val selectedCountry: CountryItem.Country?,
        val analyticsPrefix: String,
        val params: Params,
        val scrollToFirstPosition: Boolean = false,
    ) : CountryPickerState()

    data class Search(
        val preselectedCountry: CountryItem.Country?,
        val currentCountryOfResidence: List<CountryItem>,
        val popularCountries: List<CountryItem>,
        val allCountries: List<CountryItem>,
        val items: List<CountryItem>?,
        val isDownloading: Boolean = false,
        val isButtonEnabled: Boolean = false,
        val selectedCountry: CountryItem.Country?,
        val analyticsPrefix: String,
        val params: Params,
        // A new result list starts at its first match.
        val scrollToFirstPosition: Boolean = true,
    ) : CountryPickerState()

    data class EmptySearch(
        val preselectedCountry: CountryItem.Country?,
        val currentCountryOfResidence: List<CountryItem>,
        val popularCountries: List<CountryItem>,
        val allCountries: List<CountryItem>,
        val countryPickerItems: List<CountryItem>,
        val isButtonEnabled: Boolean = false,
        val selectedCountry: CountryItem.Country?,
        val analyticsPrefix: String,
        val params: Params,
    ) : CountryPickerState()

    data class FinishWithSuccess(val country: CountryItem.Country) : CountryPickerState()
}
