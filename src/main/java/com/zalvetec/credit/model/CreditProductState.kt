/*
 * Enumerates the possible states of a credit product, ending with UNKNOWN.
 */
package com.zalvetec.credit.model

enum class CreditProductState {
    NEVER_ELIGIBLE,
    NOT_ELIGIBLE,
    ELIGIBLE,
    ONBOARDING,
    UNDER_REVIEW,
    APPROVED,
    DECLINED,
    REAPPLICATION_ELIGIBLE,
    BLOCKED,
    UNKNOWN
}
