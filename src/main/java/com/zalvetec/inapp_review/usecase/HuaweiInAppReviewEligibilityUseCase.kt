/*
 * Decides whether the Huawei in-app review may be offered now, by asking the shared time-gate
 * manager about the Huawei review gate with a 60-day threshold.
 */
package com.zalvetec.inapp_review.usecase

import com.zalvetec.core.sharedpreferences.TimeGatedFeature
import com.zalvetec.inapp_review.FeatureTimeGateManager

class HuaweiInAppReviewEligibilityUseCase(
    private val featureTimeGateManager: FeatureTimeGateManager,
) {
    /**
     * The operator lets callers write useCase() and get the manager's answer directly.
     */
    operator fun invoke(): Boolean = featureTimeGateManager.isEligibleNow(
        TimeGatedFeature.HUAWEI_IN_APP_REVIEW,
        DEFAULT_LAST_USED_THRESHOLD_IN_DAYS
    )
    private companion object {
        private const val DEFAULT_LAST_USED_THRESHOLD_IN_DAYS = 60
    }
}
