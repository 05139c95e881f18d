/*
 * Carries pending and successful invitation counts as plain integers, with no range checks.
 */
package com.zalvetec.referral.usecase

data class ReferralInvitationResult(
    val pendingInvitationsCount: Int,
    val successfulInvitationsCount: Int
)
