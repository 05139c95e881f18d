/*
 * Holds cash-back progress numbers, a preformatted percentage label, and invitation counts.
 */
package com.zalvetec.referral.usecase

data class CashBackOfferResult(
    val daysPerReferral: Int,
    val maxProgressDays: Int,
    val daysRemaining: Int,
    val cashbackPercentage: String,
    val invitations: ReferralInvitationsResult,
)
