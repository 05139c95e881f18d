/*
 * States a credit product can be in; the mapper turns unrecognised server states into UNKNOWN.
 */
package com.zalvetec.data.user_product_profile.credit.domain

enum class CreditProductProfileStateData {
        NOT_ELIGIBLE,
        ELIGIBLE,
        ONBOARDING,
        UNDER_REVIEW,
        APPROVED,
        DECLINED,
        REAPPLICATION_ELIGIBLE,
        WAITLIST,
        UNKNOWN
}
