/*
 * Converts a successful incentives response into the use-case result model by copying every field
 * into result types. The nested info, social-share, cash-back and invitation blocks each become
 * their own result object. The image goes through CurveIllustrationResource.toImageRes, and the
 * invited and joined phone-hash lists are wrapped in InvitedMobilePhones and JoinedMobilePhones.
 */
@file:JvmName("GetReferralIncentivesKt")

package com.zalvetec.referral.usecase

import com.zalvetec.drawables.CurveIllustrationResource
import com.zalvetec.referral.data.ReferralIncentivesResponse

/**
 * Internal, so only this module can call it; GetReferralIncentives invokes it for the Success
 * branch.
 */
internal fun ReferralIncentivesResponse.Success.map(): ReferralIncentivesResult {
    // Apart from the image conversion, only cashbackPercentage is altered: it gains a trailing
    // percent sign, so 15 becomes "15%". Every other value passes through unchanged.
    return ReferralIncentivesResult.Success(
        title = this.title,
        subtitle = this.subtitle,
        image = CurveIllustrationResource.toImageRes(this.image),
        info = ReferralInfoResult(
            title = this.info.title,
            body = this.info.body,
            caption = this.info.caption
        ),
        referralLink = this.referralLink,
        referralTermsOfServiceLink = this.referralTermsOfServiceLink,
        socialShare = ReferralShareResult(
            title = this.socialShare.title,
            body = this.socialShare.body
        ),
        referralType = this.referralType,
        cashBackOffer = CashBackOfferResult(
            daysPerReferral = this.cashBackOffer.daysPerReferral,
            maxProgressDays = this.cashBackOffer.maxProgressDays,
            daysRemaining = this.cashBackOffer.daysRemaining,
            cashbackPercentage = "${this.cashBackOffer.cashbackPercentage}%",
            invitations = ReferralInvitationsResult(
                pendingCount = this.cashBackOffer.invitations.pendingCount,
                successfulCount = this.cashBackOffer.invitations.successfulCount,
                totalDaysEarned = this.cashBackOffer.invitations.totalDaysEarned
            )
        ),
        referralInvitations = ReferralInvitationResult(
            pendingInvitationsCount = this.referralInvitations.pendingInvitationsCount,
            successfulInvitationsCount = this.referralInvitations.successfulInvitationsCount
        ),
        remainingInvites = this.remainingInvites,
        invitedMobileNumber = InvitedMobilePhones(
            hashes = this.invitedMobileNumber
        ),
        joinedMobileNumber = JoinedMobilePhones(
            hashes = this.joinedMobileNumber
        )
    )
}
