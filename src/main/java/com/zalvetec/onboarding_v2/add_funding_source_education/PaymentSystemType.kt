package com.zalvetec.onboarding_v2.add_funding_source_education

/**
 * Reordering these constants changes their ordinal values.
 */
enum class PaymentSystemType {
    GOOGLE, CURVE
}
