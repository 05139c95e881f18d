/*
 * Cashback referral offer: day counts, a cashback percentage, and its invitations.
 */
package com.zalvetec.referral.data

data class CashBackOfferResponse(
    val daysPerReferral: Int,
    val maxProgressDays: Int,
    val daysRemaining: Int,
    val cashbackPercentage: Double,
    val invitations: ReferralInvitationsResponse
)
