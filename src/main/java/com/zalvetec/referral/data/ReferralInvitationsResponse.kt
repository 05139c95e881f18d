package com.zalvetec.referral.data

import annotations.ItemSize

/**
 * Alongside both counts, this also carries totalDaysEarned, unlike ReferralInvitationResponse.
 */
@ItemSize
data class ReferralInvitationsResponse(
    val pendingCount: Int,
    val successfulCount: Int,
    val totalDaysEarned: Int,
)
