/*
 * Maps a country response to the UI Country model, copying only code and name.
 */
package com.zalvetec.update_address.country_selection.use_case

import com.zalvetec.update_address.country_selection.data.model.CountryResponse
import com.zalvetec.update_address.country_selection.ui.model.Country

internal interface CountryExt {
    fun CountryResponse.toCountry() = Country(code, name)
}
