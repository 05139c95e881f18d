/*
 * Two fixed statuses, each carrying the lowercase string given as its value.
 */
package com.zalvetec.referral.data

enum class ReferralPendingInvitationsStepStatus(val value: String) {
    PENDING("pending"),
    COMPLETED("completed"),
}
