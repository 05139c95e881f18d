/*
 * Lists the raw status values, twelve in all, including UNSPECIFIED, DISABLED and UNKNOWN__.
 */
package com.zalvetec.credit.api.faafs.model

enum class FaafsStatusEntity {
    ELIGIBLE,
    ONBOARDING,
    UNDER_REVIEW,
    APPROVED,
    REJECTED,
    READY_TO_USE,
    BREATHING_SPACE,
    BLOCKED,
    UNSPECIFIED,
    DISABLED,
    WAITLIST,
    UNKNOWN__
}
