package com.zalvetec.analytics.domain

import com.zalvetec.analytics.domain.events.CurveEvent

/**
 * Defines the actions related to tracking specific event
 */
interface TrackCurveEventUseCase {
    /**
     * The event's own supported platforms decide which trackers it is meant for.
     */
    operator fun invoke(event: CurveEvent)
}
