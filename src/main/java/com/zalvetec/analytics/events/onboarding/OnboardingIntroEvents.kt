/*
 * Provides the fixed analytics events for the onboarding intro screen: one screen view and three
 * button taps. Each is a private LazyEvents delegate exposed through a public property of the
 * domain event type, and all share the onboarding_intro name prefix.
 */
package com.zalvetec.analytics.events.onboarding

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object OnboardingIntroEvents {

    private val onboardingIntroScreenViewDelegate = LazyEvents.screenView("onboarding_intro")
    val onboardingIntroScreenView: ScreenViewEvent by onboardingIntroScreenViewDelegate

    private val learnMoreTapEventDelegate = LazyEvents.buttonTap("onboarding_intro_learn_more")
    val learnMoreTapEvent: ButtonClickEvent by learnMoreTapEventDelegate

    private val continueTapEventDelegate = LazyEvents.buttonTap("onboarding_intro_continue")
    val continueTapEvent: ButtonClickEvent by continueTapEventDelegate

    private val changeCountryTapEventDelegate =
        LazyEvents.buttonTap("onboarding_intro_change_country")
    val changeCountryTapEvent: ButtonClickEvent by changeCountryTapEventDelegate

}
