/*
 * Lists the actions the intro screen can send: set up or update the country, or go to auth,
 * country change or the carousel.
 */
package com.zalvetec.modularonboarding.carousel.ui.intro

sealed class IntroIntent {
    data class SetupIntro(val country: String) : IntroIntent()
    data object NavigateToAuth : IntroIntent()
    data object NavigateToChangeCountry : IntroIntent()
    data class UpdateCountry(val iso2Code: String) : IntroIntent()
    data object NavigateToCarousel : IntroIntent()
}
