/*
 * Implements the mapping by building a daily cash back reward from the offer's own fields and its
 * invitation counts.
 */
package com.zalvetec.referral.ui

import com.zalvetec.referral.R
import com.zalvetec.referral.usecase.CashBackOfferResult

internal class ShareCurveStateMapperImpl : ShareCurveStateMapper {

    /**
     * Every offer maps to DailyCashBackReward; the days-left label is a fixed plurals resource id,
     * while all other values pass through unchanged.
     */
    override fun mapReferralType(cashBackOffer: CashBackOfferResult): ReferralType =
        ReferralType.DailyCashBackReward(
            daysPerReferral = cashBackOffer.daysPerReferral,
            // remaining
            daysRemaining = cashBackOffer.daysRemaining,
            daysLeftLabel = R.plurals.referral_days_left,
            maxProgressDays = cashBackOffer.maxProgressDays,

            cashbackPercentage = cashBackOffer.cashbackPercentage,
            pendingCount = cashBackOffer.invitations.pendingCount,
            successfulCount = cashBackOffer.invitations.successfulCount,
            totalDaysEarned = cashBackOffer.invitations.totalDaysEarned
        )
}
