/*
 * Builds analytics events for the intro carousel. Most members are lambdas that take one string
 * and return a new ScreenViewEvent or ButtonClickEvent on each call, storing that string in the
 * event's details map. The change-country tap takes no argument and comes from a LazyEvents
 * delegate instead.
 */
package com.zalvetec.analytics.events.onboarding

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object CarouselIntroEvents {
    val carouselIntroScreen =
        { content: String ->
            ScreenViewEvent(
                screenName = "intro_carousel",
                screenDetails = mapOf(
                    "screen" to content
                )
            )
        }

    val skipTapEvent =
        { content: String ->
            ButtonClickEvent(
                buttonName = "intro_carousel_skip",
                buttonDetails = mapOf(
                    "screen" to content
                )
            )
        }

    val pauseTapEvent =
        { content: String ->
            ButtonClickEvent(
                buttonName = "intro_carousel_pause",
                buttonDetails = mapOf(
                    "screen" to content
                )
            )
        }

    /**
     * Unlike the other lambdas here, this one stores its argument under the key
     * country_unavailable rather than screen.
     */
    val carouselCountryUnavailableScreen =
        { countryName: String ->
            ScreenViewEvent(
                screenName = "intro_carousel_country_unavailable",
                screenDetails = mapOf(
                    "country_unavailable" to countryName
                )
            )
        }

    val changeCountryTapEvent: ButtonClickEvent by LazyEvents.buttonTap("intro_carousel_change_country")

    /**
     * Despite the pageNumber name, the value goes under the same screen key as the skip and pause
     * taps, so passing "2" gives buttonDetails {screen=2}.
     */
    val letStartedTapEvent =
        { pageNumber: String ->
            ButtonClickEvent(
                buttonName = "intro_carousel_continue",
                buttonDetails = mapOf(
                    "screen" to pageNumber
                )
            )
        }
}
