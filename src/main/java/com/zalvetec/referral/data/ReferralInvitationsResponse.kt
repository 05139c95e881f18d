/*
 * Immutable record of pending and successful counts plus the total days earned.
 */
package com.zalvetec.referral.data

import androidx.annotation.Keep

@Keep
data class ReferralInvitationsResponse(
    val pendingCount: Int,
    val successfulCount: Int,
    val totalDaysEarned: Int,
)
