/*
 * Passes a default-properties event unchanged to the repository's addDefaultUserProperties and
 * adds no logic of its own.
 */
package com.zalvetec.analytics.domain.defaultproperties

import com.zalvetec.analytics.domain.CurveAnalyticsRepository
import com.zalvetec.analytics.domain.events.CurveEvent

internal class AddDefaultUserPropertiesUseCaseImpl(
    val repository: CurveAnalyticsRepository
) : AddDefaultUserPropertiesUseCase {
    override fun invoke(defaultPropertiesEvent: CurveEvent) {
        repository.addDefaultUserProperties(defaultPropertiesEvent)
    }
}
