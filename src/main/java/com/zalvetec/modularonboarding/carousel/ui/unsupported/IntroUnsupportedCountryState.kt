/*
 * Screen states: Init carries no data, and Loaded holds the CountryLocal. Both are parcelized, so
 * a state can be saved in a Bundle.
 */
package com.zalvetec.modularonboarding.carousel.ui.unsupported

import android.os.Parcelable
import com.zalvetec.domain.entity.common.CountryLocal
import com.zalvetec.presenter.ViewState
import kotlinx.parcelize.Parcelize

sealed class IntroUnsupportedCountryState : ViewState(), Parcelable {
  @Parcelize
  data object Init : IntroUnsupportedCountryState()

  @Parcelize
  data class Loaded(
    val country: CountryLocal
  ) : IntroUnsupportedCountryState()
}
