/*
 * Holds pending and successful invitation counts plus total days earned, as integers.
 */
package com.zalvetec.referral.usecase

data class ReferralInvitationsResult(
    val pendingCount: Int,
    val successfulCount: Int,
    val totalDaysEarned: Int,
)
