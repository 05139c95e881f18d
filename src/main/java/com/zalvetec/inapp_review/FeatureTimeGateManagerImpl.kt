/*
 * Stores last-use times for time-gated features in application preferences as epoch milliseconds
 * and compares them against a cutoff counted back in days from the current instant.
 */
package com.zalvetec.inapp_review

import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.TimeGatedFeature
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

class FeatureTimeGateManagerImpl(
    private val applicationPreferences: ApplicationPreferences
) : FeatureTimeGateManager {

    override fun isEligibleNow(feature: TimeGatedFeature, lastUsedThresholdInDays: Int): Boolean {
        val timeGateOffsetThreshold = Instant.now().minus(lastUsedThresholdInDays.toLong(), ChronoUnit.DAYS)
        // Eligible only when the stored time is strictly before now minus the threshold; with a
        // threshold of 7, a last use 8 days ago gives true and one exactly 7 days ago gives false.
        return timeGateOffsetThreshold.isAfter(Instant.ofEpochMilli(applicationPreferences.getLastUsedInstance(feature)))
    }

    override fun setLastUsedInstance(feature: TimeGatedFeature, timeInMilliseconds: Long?) {
        applicationPreferences.setLastUsedInstance(
            feature,
            timeInMilliseconds ?: Instant.now().toEpochMilli()
        )
    }
}
