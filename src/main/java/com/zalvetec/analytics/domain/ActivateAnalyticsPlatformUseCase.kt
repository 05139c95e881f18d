package com.zalvetec.analytics.domain

/**
 * Defines the actions related to the analytics platforms
 */
interface ActivateAnalyticsPlatformUseCase {
    /**
     * Turns tracking on or off for one platform: true enables it and false disables it.
     */
    operator fun invoke(platform: AnalyticsPlatform, activate: Boolean)
}
