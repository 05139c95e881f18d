package com.zalvetec.core.sharedpreferences

/**
 * Enum type to represent the Time-gated Features.
 */
enum class TimeGatedFeature {
    /**
     * The only time-gated feature so far; add others as new constants here.
     */
    HUAWEI_IN_APP_REVIEW;
}
