/*
 * Defines the typed inputs and output for launching a country picker screen through the shared
 * ActivityContract interface. Params sets the starting ISO2 code, an analytics string, the header,
 * the filtering mode, the current-country label and whether dialing codes show. The companion
 * presets fix these per entry point, and Result returns the chosen country.
 */
package com.zalvetec.navigation.onboarding_country_picker

import android.os.Parcelable
import androidx.annotation.StringRes
import com.zalvetec.navigation.R
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

object CountryPickerActivityContract :
  ActivityContract<CountryPickerActivityContract.Params, CountryPickerActivityContract.Result> {

  /**
   * A getter that returns a fixed literal, so no backing field is stored.
   */
  override val ACTIVITY_NAME: String get() = "CountryPickerActivity"

  /**
   * OnlyEnabled is used by the residence, citizenship and KYB presets below, and None by the rest.
   */
  sealed class Filtering : Parcelable {
    @Parcelize data object None : Filtering()

    @Parcelize data object OnlyEnabled : Filtering()
  }

  sealed interface Header : Parcelable {
    /**
     * The defaults point at the current-country title and description, and the citizenship preset
     * replaces both.
     */
    @Parcelize data class Visible(
      val title: Int = R.string.county_picker_current_title,
      val subtitle: Int = R.string.county_picker_current_description
    ) : Header

    @Parcelize data object Hidden : Header
  }

  @Parcelize data class Params(
    val iso2Code: String,
    val analytics: String,
    val header: Header,
    val filtering: Filtering,
    @StringRes val currentCountryHeader: Int,
    val isDialingCodeVisible: Boolean,
  ) : Parcelable {
    companion object {
      /**
       * This is the only preset that shows the dialing code.
       */
      fun auth0(iso2Code: String) =
        Params(iso2Code, "auth0_mobile_number", Header.Hidden, Filtering.None, R.string.county_picker_current_country, true)

      fun introCarousel(iso2Code: String) =
        Params(iso2Code, "intro_carousel", Header.Visible(), Filtering.None, R.string.county_picker_current_country_of_residence, false)

      fun addressConfirmationCountryOfResidence(iso2Code: String) =
        Params(iso2Code, "onboarding_home_address", Header.Hidden, Filtering.OnlyEnabled, R.string.county_picker_current_country, false)

      fun userDetailsCountryOfCitizenship(iso2Code: String) =
        Params(iso2Code, "citizenship", Header.Visible(R.string.county_picker_citizenship_title, R.string.county_picker_citizenship_description), Filtering.OnlyEnabled, R.string.county_picker_current_country, false)

      fun fundingSourceBillingAddress(iso2Code: String) =
        Params(iso2Code, "fs_billing_address", Header.Hidden, Filtering.None, R.string.county_picker_current_country, false)

      /**
       * Uses the same analytics string as fundingSourceBillingAddress and differs only in using
       * OnlyEnabled filtering instead of None.
       */
      fun kybBillingAddress(iso2Code: String) =
        Params(iso2Code, "fs_billing_address", Header.Hidden, Filtering.OnlyEnabled, R.string.county_picker_current_country, false)
    }
  }

  /**
   * Carries the picked country back as a display name plus its ISO2 code.
   */
  @Parcelize data class Result(val name: String, val iso2Code: String) : Parcelable
}
