package com.zalvetec.modularonboarding.countrypicker.ui.countrypicker

import com.zalvetec.modularonboarding.countrypicker.model.CountryItem
import com.zalvetec.modularonboarding.countrypicker.model.Params

/**
 * Closed set of events the country picker screen can send. Because the class is sealed, a `when`
 * over it without `else` must cover every subtype, so adding a subtype forces each such handler to
 * be updated.
 */
internal sealed class CountryPickerIntent {

    /**
     * Intent to download countries list
     *
     * @param params passed countryNamesValues which countries will be shown in the list
     */
    data class DownloadCountries(val params: Params) : CountryPickerIntent()

    /**
     * Intent to update selected country from the list and return it to the app
     */
    data object UpdateCountry : CountryPickerIntent()

    /**
     * Intent to select Country from the list
     *
     * @param countryPickerItems selected country to be passed as a result value
     */
    data class SelectCountry(val countryPickerItems: CountryItem.Country) : CountryPickerIntent()

    /**
     * Intent to search the country by the search field
     *
     * @param query that was entered in the search field
     */
    data class Search(val query: String) : CountryPickerIntent()

    /**
     * Intent to close search screen and reset state to default
     */
    data object CloseSearch : CountryPickerIntent()

    /**
     * Intent to track select country screen.
     *
     * @param analyticsPrefix prefix of analytics screen name
     */
    data class TrackSelectCountryScreen(val analyticsPrefix: String) : CountryPickerIntent()

    /**
     * Intent to track search icon click.
     *
     * @param analyticsPrefix prefix of analytics screen name
     */
    data class TrackSearchIconClick(val analyticsPrefix: String) : CountryPickerIntent()
}
