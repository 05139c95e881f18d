/*
 * Holds the shared tracking rules: which journeys have their events sent, and the source string
 * for each Origin.
 */
@file:JvmName("TrackOnboardingEventUseCaseKt")

package com.zalvetec.onboarding_v2.common.tracking

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract.Origin

/**
 * Membership is tested with contains, so the order of this list has no effect.
 */
internal val allowedJourneys = listOf(
    Journey.ONBOARDING,
    Journey.ADD_FUNDING_CARD,
    Journey.VERIFY_FUNDING_CARD
)

/**
 * Any Origin not listed here throws IllegalArgumentException instead of getting a default source
 * string.
 */
fun Origin.toTrackingSource() = when (this) {
    Origin.ONBOARDING -> "onboarding"
    Origin.WALLET -> "wallet"
    Origin.UPGRADE -> "upgrade"
    Origin.AISP -> "open_banking"
    Origin.SUBSCRIPTION -> "subscription"
    else -> throw IllegalArgumentException("Origin $this has no mapping to event source")
}
