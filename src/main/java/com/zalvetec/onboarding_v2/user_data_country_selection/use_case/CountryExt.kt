/*
 * Helpers that copy repository response models, field by field, into the app's Country and
 * CountryState models.
 */
package com.zalvetec.onboarding_v2.user_data_country_selection.use_case

import com.zalvetec.onboarding_data.user_data_country_selection.model.CountryResponse
import com.zalvetec.onboarding_data.user_data_country_selection.model.CountryStateResponse
import com.zalvetec.onboarding_v2.common.model.Country
import com.zalvetec.onboarding_v2.common.model.CountryState

/**
 * These are default methods on an interface, so a use case gets the extensions just by
 * implementing it.
 */
interface CountryExt {
    fun CountryResponse.toCountry(): Country {
        return Country(
            code = this.code,
            name = this.name,
        )
    }

    /**
     * This keeps the available flag, while toCountry carries only the code and the name.
     */
    fun CountryStateResponse.toCountryState(): CountryState {
        return CountryState(
            id = this.id,
            name = this.name,
            category = this.category,
            available = this.available,
        )
    }
}
