package com.zalvetec.analytics.domain.defaultproperties

import com.zalvetec.analytics.domain.events.CurveEvent

/**
 * Defines the actions related to tracking default user specific user properties
 */
interface AddDefaultUserPropertiesUseCase {
    /**
     * Expects an event holding default properties for the user, not a tracked action.
     */
    operator fun invoke(defaultPropertiesEvent: CurveEvent)
}
