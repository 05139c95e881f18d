/*
 * Contract for turning tracking on or off for one analytics platform.
 */
package com.zalvetec.analytics.domain.actions

import com.zalvetec.analytics.domain.AnalyticsPlatform

interface DeactivatableAnalyticsPlatform {
    fun activatePlatform(platform: AnalyticsPlatform, active: Boolean)
}
