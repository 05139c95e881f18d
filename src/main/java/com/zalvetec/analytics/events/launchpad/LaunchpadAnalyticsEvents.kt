/*
 * Defines the launchpad analytics events: a delegated screen view, three function-typed properties
 * that build button clicks for a given item, and a function for banner carousel scrolls.
 */
package com.zalvetec.analytics.events.launchpad

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.CarouselScrollEvent
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object LaunchpadAnalyticsEvents {

    val launchpadScreenView: ScreenViewEvent by LazyEvents.screenView("launchpad")

    /**
     * Each invocation builds a fresh ButtonClickEvent tagged with itemId. The declared CurveEvent
     * return type exposes only that supertype to callers.
     */
    val launchpadButtonTap: (itemId: String) -> CurveEvent = { itemId ->
        ButtonClickEvent(
            buttonName = "launchpad_button_selected",
            itemId = itemId
        )
    }

    val launchpadBannerDismissedTap: (itemId: String) -> CurveEvent = { itemId ->
        ButtonClickEvent(
            buttonName = "launchpad_banner_dismissed",
            itemId = itemId
        )
    }

    val launchpadBannerTap: (itemId: String) -> CurveEvent = { itemId ->
        ButtonClickEvent(
            buttonName = "launchpad_banner_selected",
            itemId = itemId
        )
    }

    /**
     * Scrolling from banner "a" to banner "b" yields start view "a" and end view "b" under one
     * fixed carousel name.
     */
    fun launchpadBannerScroll(from: String, to: String): CarouselScrollEvent =
        CarouselScrollEvent(
            carouselName = "launchpad_banner_scrolled",
            scrollStartView = from,
            scrollEndView = to
        )
}
