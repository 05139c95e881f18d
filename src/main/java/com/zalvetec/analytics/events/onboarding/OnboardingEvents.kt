/*
 * Supplies the analytics events for the onboarding screens: the close-app warning, the home
 * address lookup and manual form, per-field match yes/no answers, and the offers popup. Most
 * entries pair a private delegate, built by LazyEvents.screenView or LazyEvents.buttonTap from a
 * fixed event name, with a public property read through that delegate, so callers see only
 * ScreenViewEvent or ButtonClickEvent values. The one exception is a function that builds a screen
 * view carrying a result count. All delegates are created together when the object is first
 * initialized.
 */
package com.zalvetec.analytics.events.onboarding

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object OnboardingEvents {

    /**
     * Each delegate field is created once, at object initialization. Reading the matching public
     * property goes through the delegate, so renaming an event means changing only the string
     * passed here.
     */
    private val closeAppWarningDelegate = LazyEvents.screenView("onboarding_close_app_warning")
    val closeAppWarning: ScreenViewEvent by closeAppWarningDelegate

    private val closeAppWarningConfirmDelegate =
        LazyEvents.buttonTap("onboarding_close_app_warning_continue")
    val closeAppWarningConfirm: ButtonClickEvent by closeAppWarningConfirmDelegate

    private val closeAppWarningCancelDelegate =
        LazyEvents.buttonTap("onboarding_close_app_warning_cancel")
    val closeAppWarningCancel: ButtonClickEvent by closeAppWarningCancelDelegate

    /**
     * The next five taps cover single fields of the address form, named onboarding_home_address_
     * plus the field. The same field set reappears below with _match_yes and _match_no suffixes.
     */
    private val homeAddressHouseNumberDelegate =
        LazyEvents.buttonTap("onboarding_home_address_house_number")
    val homeAddressHouseNumber: ButtonClickEvent by homeAddressHouseNumberDelegate

    private val homeAddressAddressLine1Delegate =
        LazyEvents.buttonTap("onboarding_home_address_address_line_1")
    val homeAddressAddressLine1: ButtonClickEvent by homeAddressAddressLine1Delegate

    private val homeAddressAddressLine2Delegate =
        LazyEvents.buttonTap("onboarding_home_address_address_line_2")
    val homeAddressAddressLine2: ButtonClickEvent by homeAddressAddressLine2Delegate

    private val homeAddressTownCityDelegate =
        LazyEvents.buttonTap("onboarding_home_address_town_city")
    val homeAddressTownCity: ButtonClickEvent by homeAddressTownCityDelegate

    private val homeAddressPostcodeDelegate =
        LazyEvents.buttonTap("onboarding_home_address_postcode")
    val homeAddressPostcode: ButtonClickEvent by homeAddressPostcodeDelegate

    private val homeAddressLookupScreenDelegate =
        LazyEvents.screenView("onboarding_home_address_lookup")
    val homeAddressLookupScreen: ScreenViewEvent by homeAddressLookupScreenDelegate

    /**
     * Unlike the properties, this builds a new ScreenViewEvent on every call. The count is stored
     * in screenDetails as its decimal string, so a count of 3 gives results_returned to "3". No
     * range check is made, so -1 would be sent as "-1".
     */
    fun homeAddressLookupSuggestionsShown(count: Int) = ScreenViewEvent(
        screenName = "onboarding_home_address_lookup_suggestions",
        screenDetails = mapOf("results_returned" to "$count"),
    )

    /**
     * This fixed screen view has its own name, separate from the counted suggestions event above,
     * and nothing here ties the two together.
     */
    private val homeAddressLookupNoSuggestionsDelegate =
        LazyEvents.screenView("onboarding_home_address_lookup_error_no_results")

    val homeAddressLookupNoSuggestions: ScreenViewEvent by homeAddressLookupNoSuggestionsDelegate

    private val homeAddressLookupEnterAddressManuallyDelegate =
        LazyEvents.buttonTap("onboarding_home_address_lookup_enter_address_manually")

    val homeAddressLookupEnterAddressManually: ButtonClickEvent by homeAddressLookupEnterAddressManuallyDelegate

    private val homeAddressLookupAutofilledAddressSelectedDelegate =
        LazyEvents.buttonTap("onboarding_home_address_lookup_autofilled_address_selected")

    val homeAddressLookupAutofilledAddressSelected: ButtonClickEvent by homeAddressLookupAutofilledAddressSelectedDelegate

    /**
     * The manual form screen's name, onboarding_home_address_form, is also the prefix of the
     * continue tap below.
     */
    private val homeAddressScreenDelegate = LazyEvents.screenView("onboarding_home_address_form")
    val homeAddressScreen: ScreenViewEvent by homeAddressScreenDelegate

    private val homeAddressTapContinueDelegate =
        LazyEvents.buttonTap("onboarding_home_address_form_continue")
    val homeAddressTapContinue: ButtonClickEvent by homeAddressTapContinueDelegate

    /**
     * There are five _match_yes taps, one per address field, in the same order as the field taps
     * above.
     */
    private val homeAddressHouseNumberMatchYesDelegate =
        LazyEvents.buttonTap("onboarding_home_address_house_number_match_yes")

    val homeAddressHouseNumberMatchYes: ButtonClickEvent by homeAddressHouseNumberMatchYesDelegate

    private val homeAddressAddressLine1MatchYesDelegate =
        LazyEvents.buttonTap("onboarding_home_address_address_line_1_match_yes")

    val homeAddressAddressLine1MatchYes: ButtonClickEvent by homeAddressAddressLine1MatchYesDelegate

    private val homeAddressAddressLine2MatchYesDelegate =
        LazyEvents.buttonTap("onboarding_home_address_address_line_2_match_yes")

    val homeAddressAddressLine2MatchYes: ButtonClickEvent by homeAddressAddressLine2MatchYesDelegate

    private val homeAddressTownCityMatchYesDelegate =
        LazyEvents.buttonTap("onboarding_home_address_town_city_match_yes")

    val homeAddressTownCityMatchYes: ButtonClickEvent by homeAddressTownCityMatchYesDelegate

    private val homeAddressPostcodeMatchYesDelegate =
        LazyEvents.buttonTap("onboarding_home_address_postcode_match_yes")

    val homeAddressPostcodeMatchYes: ButtonClickEvent by homeAddressPostcodeMatchYesDelegate

    /**
     * This group mirrors the _match_yes group with a _match_no suffix. Adding a field means adding
     * a tap to the field group and to both match groups, so the three sets stay aligned.
     */
    private val homeAddressHouseNumberMatchNoDelegate =
        LazyEvents.buttonTap("onboarding_home_address_house_number_match_no")

    val homeAddressHouseNumberMatchNo: ButtonClickEvent by homeAddressHouseNumberMatchNoDelegate

    private val homeAddressAddressLine1MatchNoDelegate =
        LazyEvents.buttonTap("onboarding_home_address_address_line_1_match_no")

    val homeAddressAddressLine1MatchNo: ButtonClickEvent by homeAddressAddressLine1MatchNoDelegate

    private val homeAddressAddressLine2MatchNoDelegate =
        LazyEvents.buttonTap("onboarding_home_address_address_line_2_match_no")

    val homeAddressAddressLine2MatchNo: ButtonClickEvent by homeAddressAddressLine2MatchNoDelegate

    private val homeAddressTownCityMatchNoDelegate =
        LazyEvents.buttonTap("onboarding_home_address_town_city_match_no")

    val homeAddressTownCityMatchNo: ButtonClickEvent by homeAddressTownCityMatchNoDelegate

    private val homeAddressPostcodeMatchNoDelegate =
        LazyEvents.buttonTap("onboarding_home_address_postcode_match_no")

    val homeAddressPostcodeMatchNo: ButtonClickEvent by homeAddressPostcodeMatchNoDelegate

    /**
     * The Kotlin names say promotions, but the event strings use the onboarding_offers_popup
     * prefix, and analytics sees only the strings.
     */
    private val promotionsScreenViewDelegate = LazyEvents.screenView("onboarding_offers_popup")
    val promotionsScreenView: ScreenViewEvent by promotionsScreenViewDelegate

    private val promotionsPrimaryCTATapDelegate =
        LazyEvents.buttonTap("onboarding_offers_popup_primary_cta")
    val promotionsPrimaryCTATap: ButtonClickEvent by promotionsPrimaryCTATapDelegate

    private val promotionsSecondaryCTATapDelegate =
        LazyEvents.buttonTap("onboarding_offers_popup_secondary_cta")
    val promotionsSecondaryCTATap: ButtonClickEvent by promotionsSecondaryCTATapDelegate
}
