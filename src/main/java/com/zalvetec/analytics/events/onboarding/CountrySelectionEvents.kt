/*
 * Builds country-selector analytics events whose names start with a caller-supplied
 * analyticsPrefix, so the same selector events carry different names for each prefix. Screen views
 * and button taps are lambdas of the prefix alone. The two option functions also take the chosen
 * country as the option value and mark it as a radio-button choice.
 */
package com.zalvetec.analytics.events.onboarding

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.OptionEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent

object CountrySelectionEvents {
    /**
     * Example: the prefix signup gives the screen name signup_country_selector. Only the
     * template's underscore separates the prefix from the rest of the name.
     */
    val countrySelectionScreen =
        { analyticsPrefix: String ->
            ScreenViewEvent(
                screenName = "${analyticsPrefix}_country_selector"
            )
        }

    val countrySelectionNoResultsScreen =
        { analyticsPrefix: String ->
            ScreenViewEvent(
                screenName = "${analyticsPrefix}_country_selector_search_no_results"
            )
        }


    val searchTapEvent =
        { analyticsPrefix: String ->
            ButtonClickEvent(
                buttonName = "${analyticsPrefix}_country_selector_search"
            )
        }

    val continueTapEvent =
        { analyticsPrefix: String ->
            ButtonClickEvent(
                buttonName = "${analyticsPrefix}_country_selector_continue"
            )
        }

    /**
     * The optionName matches the selector screen name. The search variant below differs only by
     * its _search suffix.
     */
    fun countrySelectTapEvent(analyticsPrefix: String, country: String): OptionEvent =
        OptionEvent(
            optionName = "${analyticsPrefix}_country_selector",
            optionValue = country,
            optionType = OptionEvent.Type.RADIO_BUTTON
        )

    fun countrySelectSearchTapEvent(analyticsPrefix: String, country: String): OptionEvent =
        OptionEvent(
            optionName = "${analyticsPrefix}_country_selector_search",
            optionValue = country,
            optionType = OptionEvent.Type.RADIO_BUTTON
        )
}
