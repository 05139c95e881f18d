/*
 * Forwards each call directly to the repository's reset and holds no state.
 */
package com.zalvetec.analytics.domain

internal class ResetAnalyticsPlatformUseCaseImpl(
    private val repository: CurveAnalyticsRepository
) : ResetAnalyticsPlatformUseCase {

    override fun invoke() {
        repository.reset()
    }
}
