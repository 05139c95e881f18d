/*
 * A no-argument operator call that asks analytics to reset.
 */
package com.zalvetec.analytics.domain

interface ResetAnalyticsPlatformUseCase {
    operator fun invoke()
}
