/*
 * Gives a Journey its credit analytics label: IBL, AISP and FAAFS are lowercased (IBL gives
 * "ibl"), and all others keep their enum name.
 */
package com.zalvetec.modularonboarding.core.common.mapper

import com.zalvetec.navigation.onboarding.Journey
import java.util.Locale

object CreditTrackingJourneyMapper {
    fun Journey.toCreditAnalytics() =
        when (this) {
            Journey.IBL,
            Journey.AISP,
            Journey.FAAFS -> name.lowercase(Locale.UK)
            else -> name
        }

    /**
     * Renamed because it would otherwise share the extension's JVM signature.
     */
    @JvmName("toCreditAnalyticsOf")
    fun toCreditAnalytics(journey: Journey) = journey.toCreditAnalytics()
}
