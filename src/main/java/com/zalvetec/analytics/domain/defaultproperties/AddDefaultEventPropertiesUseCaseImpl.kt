/*
 * Passes a default-properties event unchanged to the repository's addDefaultEventProperties and
 * adds no logic of its own.
 */
package com.zalvetec.analytics.domain.defaultproperties

import com.zalvetec.analytics.domain.CurveAnalyticsRepository
import com.zalvetec.analytics.domain.events.CurveEvent

internal class AddDefaultEventPropertiesUseCaseImpl(
    val repository: CurveAnalyticsRepository
) : AddDefaultEventPropertiesUseCase {
    override fun invoke(defaultPropertiesEvent: CurveEvent) {
        repository.addDefaultEventProperties(defaultPropertiesEvent)
    }
}
