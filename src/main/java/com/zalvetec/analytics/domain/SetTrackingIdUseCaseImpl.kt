/*
 * Forwards the tracking id, which may be null, directly to the repository.
 */
package com.zalvetec.analytics.domain

internal class SetTrackingIdUseCaseImpl(
    private val repository: CurveAnalyticsRepository
) : SetTrackingIdUseCase {

    override fun invoke(trackingId: String?) {
        repository.setTrackingId(trackingId)
    }
}
