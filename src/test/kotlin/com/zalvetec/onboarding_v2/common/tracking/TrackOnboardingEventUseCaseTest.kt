package com.zalvetec.onboarding_v2.common.tracking

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.addfundingcard.AddFundingCardEvents
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract.Origin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** An onboarding step's analytics event, named after where the journey was started from. */
class TrackOnboardingEventUseCaseTest {

    private val tracked = mutableListOf<CurveEvent>()
    private val trackOnboardingEvent = TrackOnboardingEventUseCase(object : TrackCurveEventUseCase {
        override fun invoke(event: CurveEvent) {
            tracked += event
        }
    })

    @Test
    fun stepEventIsNamedAfterTheOrigin() {
        trackOnboardingEvent(AddFundingCardEvents.billingAddressScreenView, Journey.ADD_FUNDING_CARD, Origin.WALLET)

        assertEquals(ScreenViewEvent(screenName = "wallet_add_fc_billing_address_manual_form"), tracked.single())
    }

    @Test
    fun journeysOutsideOnboardingAndFundingCardsAreNotTracked() {
        Journey.values().filter { it !in listOf(Journey.ONBOARDING, Journey.ADD_FUNDING_CARD, Journey.VERIFY_FUNDING_CARD) }
            .forEach { trackOnboardingEvent(AddFundingCardEvents.billingAddressScreenView, it, Origin.ONBOARDING) }

        assertTrue(tracked.isEmpty())
    }
}
