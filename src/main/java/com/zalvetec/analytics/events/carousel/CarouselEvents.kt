package com.zalvetec.analytics.events.carousel

import com.zalvetec.analytics.domain.events.CarouselScrollEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

/**
 * Tracking events related to the onboarding carousel process
 */
object CarouselEvents {

    /**
     * Sent when auth intro screen has been rendered
     */
    val authIntroScreenEvent by LazyEvents.screenView("onboarding_auth_intro")

    /**
     * Carousel scrolled
     *
     * Scrolled from [fromIndex] index to [toIndex] index
     *
     * @param fromIndex Index where the scroll started
     * @param toIndex Index where the scroll ended at
     */
    fun carouselScroll(fromIndex: Int, toIndex: Int) =
        CarouselScrollEvent("intro_carousel", "scroll_start_view$fromIndex", "scroll_end_view$toIndex")


    /**
     * Sent when the How Curve Works screen has been rendered
     */
    val howCurveWorksScreenEvent by LazyEvents.screenView("carousel_curve_in_60_seconds")

    /**
     * Sent when the confirm country selector screen has been rendered
     */
    val confirmCountrySelectorScreenEvent by LazyEvents.screenView("intro_carousel_country_of_residence_alert")

    /**
     * Unsupported country screen event
     *
     * Sent when the "we're not in your country yet" screen has been rendered
     *
     * @param country Selected country
     */
    fun unsupportedCountryScreenView(country: String) =
        ScreenViewEvent("intro_carousel_country_of_residence_unsupported_country_$country")

    /**
     * Sent when user taps on visit website on unsupported country screen
     */
    val unsupportedCountryTapEvent by LazyEvents.buttonTap("intro_carousel_country_of_residence_unsupported_country_visit_website")

    /**
     * Sent when the play video button has been tapped on the How Curve Works screen
     */
    val howCurveWorksPlayVideoTapEvent by LazyEvents.buttonTap("carousel_curve_in_60_seconds_play_video")

    /**
     * Sent when user taps on country of residence selector
     */
    val confirmOpenCountrySelectorTapEvent by LazyEvents.buttonTap("intro_carousel_country_of_residence")

    /**
     * Sent when user taps the negative, change country button on confirm
     * country selected screen
     */
    val confirmCountrySelectorNegativeTapEvent by LazyEvents.buttonTap("intro_carousel_country_of_residence_change_country")

    /**
     * Sent when user taps the positive, continue with country button on
     * confirm country selected screen
     */
    val confirmCountrySelectorPositiveTapEvent by LazyEvents.buttonTap("intro_carousel_country_of_residence_continue_with_country")

    /**
     * Sent when user taps the create account button on auth intro screen
     */
    val authIntroCreateAccountTapEvent by LazyEvents.buttonTap("onboarding_auth_intro_create_account")

    /**
     * Sent when the samsung pay carousel screen is seen
     */
    val samsungPayCarousel by LazyEvents.screenView("intro_carousel_samsung")
}
