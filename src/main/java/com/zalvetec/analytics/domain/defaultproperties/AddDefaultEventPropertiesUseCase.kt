package com.zalvetec.analytics.domain.defaultproperties

import com.zalvetec.analytics.domain.events.CurveEvent

/**
 * Defines the actions related to tracking default event specific user properties
 */
interface AddDefaultEventPropertiesUseCase {
    /**
     * Expects an event holding default properties for events, not a tracked action.
     */
    operator fun invoke(defaultPropertiesEvent: CurveEvent)
}
