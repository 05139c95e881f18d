package com.zalvetec.referral.ui

import com.zalvetec.referral.R
import com.zalvetec.referral.usecase.CashBackOfferResult

internal class ShareCurveStateMapperImpl : ShareCurveStateMapper {

    /**
     * Always returns DailyCashBackReward, whatever the offer holds. Progress text comes from the
     * referral_days_left plurals resource, so the count chooses the singular or plural wording.
     */
    override fun mapReferralType(cashBackOffer: CashBackOfferResult): ReferralType =
        ReferralType.DailyCashBackReward(
            inviteFriendDays = cashBackOffer.daysPerReferral,
            // remaining
            daysLeft = cashBackOffer.daysRemaining,
            progressTextRes = R.plurals.referral_days_left,
            maxDays = cashBackOffer.maxProgressDays,

            cashBackRate = cashBackOffer.cashbackPercentage,
            pendingInvitesCount = cashBackOffer.invitations.pendingCount,
            successfulInvitesCount = cashBackOffer.invitations.successfulCount,
            earnedByFriendsCount = cashBackOffer.invitations.totalDaysEarned
        )
}
