/*
 * Passes the platform and its on/off flag unchanged to the repository's activateTracker.
 */
package com.zalvetec.analytics.domain

internal class ActivateAnalyticsPlatformUseCaseImpl(
    val repository: CurveAnalyticsRepository
) : ActivateAnalyticsPlatformUseCase {

    override fun invoke(platform: AnalyticsPlatform, activate: Boolean) {
        repository.activateTracker(platform, activate)
    }
}
