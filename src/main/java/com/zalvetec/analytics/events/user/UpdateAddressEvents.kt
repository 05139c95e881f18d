/*
 * Builds screen-view and button-click events for the update-home-address flow, each name prefixed
 * by the caller's origin. The nested objects cover the change-country and change-postcode screens.
 * The top-level functions cover the confirm screen and the error screen. Every function falls back
 * to DEFAULT_EVENT_ORIGIN when origin is null or omitted.
 */
package com.zalvetec.analytics.events.user

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent

object UpdateAddressEvents {
    object ChangeCountryEvents {
        /**
         * screenView() yields "settings_update_home_address_change_country", while
         * screenView("onboarding") yields "onboarding_update_home_address_change_country".
         */
        fun screenView(origin: String? = null) =
            ScreenViewEvent("${origin ?: DEFAULT_EVENT_ORIGIN}_update_home_address_change_country")

        fun backClick(origin: String? = null) =
            ButtonClickEvent("${origin ?: DEFAULT_EVENT_ORIGIN}_update_home_address_change_country_back")

        fun selectCountryClick(origin: String? = null) =
            ButtonClickEvent("${origin ?: DEFAULT_EVENT_ORIGIN}_update_home_address_change_country_select_country")
    }

    object ChangePostcodeEvents {
        fun screenView(origin: String? = null) =
            ScreenViewEvent("${origin ?: DEFAULT_EVENT_ORIGIN}_update_home_address_change_postcode")

        fun backClick(origin: String? = null) =
            ButtonClickEvent("${origin ?: DEFAULT_EVENT_ORIGIN}_update_home_address_change_postcode_back")

        fun selectAddressClick(origin: String? = null) =
            ButtonClickEvent("${origin ?: DEFAULT_EVENT_ORIGIN}_update_home_address_change_postcode_select_address")
    }

    fun screenView(origin: String? = null) =
        ScreenViewEvent("${origin ?: DEFAULT_EVENT_ORIGIN}_update_home_address_confirm_address")

    /**
     * Its name carries the change_address segment, unlike the confirm_address segment used by
     * screenView and confirmClick.
     */
    fun backClick(origin: String? = null) =
        ButtonClickEvent("${origin ?: DEFAULT_EVENT_ORIGIN}_update_home_address_change_address_back")

    fun confirmClick(origin: String? = null) =
        ButtonClickEvent("${origin ?: DEFAULT_EVENT_ORIGIN}_update_home_address_confirm_address_confirm")

    /**
     * The error view keeps the same origin prefix, so it is reported per origin like the other
     * events.
     */
    fun errorScreenView(origin: String? = null) =
        ScreenViewEvent("${origin ?: DEFAULT_EVENT_ORIGIN}_update_home_address_something_went_wrong")
}
