/*
 * Sends an analytics event only when the journey is in allowedJourneys. The caller passes a
 * builder that gets the origin's tracking source string and returns the event for the injected
 * tracker.
 */
package com.zalvetec.onboarding_v2.common.tracking

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract.Origin

class TrackOnboardingEventUseCase(
    private val trackUseCase: TrackCurveEventUseCase
) {

    operator fun invoke(
        eventBuilder: (source: String) -> CurveEvent,
        journey: Journey,
        origin: Origin
    ) {
        // For other journeys the builder is never called and the origin is never mapped, so
        // nothing is tracked and nothing can throw.
        if (allowedJourneys.contains(journey)) {
            // toTrackingSource throws IllegalArgumentException for an unmapped origin, and that
            // escapes from invoke.
            trackUseCase(eventBuilder(origin.toTrackingSource()))
        }
    }
}
