/*
 * Lists the actions the unsupported-country screen can request: set up or update by two-letter
 * code, go back, or change country.
 */
package com.zalvetec.modularonboarding.carousel.ui.unsupported

sealed class IntroUnsupportedCountryIntent {
  data class SetupUnsupportedIntro(
    val iso2Code: String
  ) : IntroUnsupportedCountryIntent()

  data object NavigateBack : IntroUnsupportedCountryIntent()

  data object NavigateToChangeCountry : IntroUnsupportedCountryIntent()

  data class UpdateCountry(
    val iso2Code: String
  ) : IntroUnsupportedCountryIntent()
}
