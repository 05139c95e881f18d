/*
 * Sealed set of one-shot view events for the intro screen; each case carries the country, as a
 * CountryLocal or code string, that its destination needs.
 */
package com.zalvetec.modularonboarding.carousel.ui.intro

import com.zalvetec.domain.entity.common.CountryLocal
import com.zalvetec.presenter.ViewEvent

sealed class IntroEvent : ViewEvent() {

    data class OpenCountryPicker(val country: CountryLocal) : IntroEvent()
    data class OpenCarousel(val iso2Code: String) : IntroEvent()
    data class OpenAuth(val iso2Code: String) : IntroEvent()
    data class OpenUnsupportedCountry(val iso2Code: String) : IntroEvent()
}
