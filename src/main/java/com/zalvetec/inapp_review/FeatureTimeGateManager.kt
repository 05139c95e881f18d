/*
 * Records when a time-gated feature was last used and tells whether enough days have passed.
 */
package com.zalvetec.inapp_review

import com.zalvetec.core.sharedpreferences.TimeGatedFeature

interface FeatureTimeGateManager {
    fun isEligibleNow(feature: TimeGatedFeature, lastUsedThresholdInDays: Int): Boolean
    fun setLastUsedInstance(feature: TimeGatedFeature, timeInMilliseconds: Long? = null)
}
