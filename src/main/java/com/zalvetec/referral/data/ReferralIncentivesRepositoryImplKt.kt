/*
 * Converts the gateway's referral incentives result into the Success response by copying fields
 * into nested response types, and turns a null result into FailedConnection.
 */
package com.zalvetec.referral.data

import com.zalvetec.drawables.CurveIllustrationEnum
import com.zalvetec.graphql.apolloGateway.ReferralIncentivesQuery
import com.zalvetec.referral.ReferralType

internal fun ReferralIncentivesQuery.ReferralIncentives?.map(): ReferralIncentivesResponse {
    if (this == null) return ReferralIncentivesResponse.FailedConnection
    // Some fields are renamed on the way, such as days to daysPerReferral and the number hash
    // lists to invitedMobileNumber and joinedMobileNumber. The cashback invitation counts and the
    // top-level invitation counts land in separate objects. ReferralType.valueOf throws
    // IllegalArgumentException when the raw type matches no constant name, and image stays null
    // whenever fromApiValue returns null.
    return ReferralIncentivesResponse.Success(
        title = title,
        subtitle = subtitle,
        image = CurveIllustrationEnum.fromApiValue(imageName),
        info = ReferralInfoResponse(
            title = info.title,
            body = info.body,
            caption = info.caption
        ),
        referralLink = referralLink,
        referralTermsOfServiceLink = termsOfServiceLink,
        socialShare = ReferralShareResponse(
            title = socialShare.title,
            body = socialShare.body
        ),
        referralType = ReferralType.valueOf(type.rawValue),
        cashBackOffer = CashBackOfferResponse(
            daysPerReferral = cashbackOffer.days,
            maxProgressDays = cashbackOffer.maxProgressDays,
            daysRemaining = cashbackOffer.daysRemaining,
            cashbackPercentage = cashbackOffer.percentage,
            invitations = ReferralInvitationsResponse(
                pendingCount = cashbackOffer.invitations.pendingCount,
                successfulCount = cashbackOffer.invitations.successfulCount,
                totalDaysEarned = cashbackOffer.invitations.totalDaysEarned
            )
        ),
        referralInvitations = ReferralInvitationResponse(
            pendingInvitationsCount = invitations.pendingCount,
            successfulInvitationsCount = invitations.successfulCount
        ),
        remainingInvites = remainingInvites,
        invitedMobileNumber = invitedMobileNumberHashes,
        joinedMobileNumber = joinedMobileNumberHashes
    )
}
