/*
 * Forwards each event as given to the repository's trackEvent, with no filtering or transformation
 * here.
 */
package com.zalvetec.analytics.domain

import com.zalvetec.analytics.domain.events.CurveEvent

internal class TrackCurveEventUseCaseImpl(
    val repository: CurveAnalyticsRepository
) : TrackCurveEventUseCase {

    override fun invoke(event: CurveEvent) {
        repository.trackEvent(event)
    }
}
