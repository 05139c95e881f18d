/*
 * Fixed sample referral data: string and number constants, plus two prebuilt responses assembled
 * from them, an incentives success and an invitations success. Both responses read the same
 * constants, so editing a constant changes both, and fields of the built objects can be asserted
 * against the constants directly. Some values in the responses are separate literals or
 * conversions rather than constants, as noted below.
 */
package com.zalvetec.referral.usecase

import com.zalvetec.drawables.CurveIllustrationEnum
import com.zalvetec.referral.ReferralType
import com.zalvetec.referral.data.CashBackOfferResponse
import com.zalvetec.referral.data.InvitationsEmptyStateResponse
import com.zalvetec.referral.data.InvitationsNameResponse
import com.zalvetec.referral.data.InvitationsRemindResponse
import com.zalvetec.referral.data.InvitationsResponse
import com.zalvetec.referral.data.InvitationsStepsResponse
import com.zalvetec.referral.data.PendingInvitations
import com.zalvetec.referral.data.PendingInvitationsResponse
import com.zalvetec.referral.data.ReferralIncentivesResponse
import com.zalvetec.referral.data.ReferralInfoResponse
import com.zalvetec.referral.data.ReferralInvitationResponse
import com.zalvetec.referral.data.ReferralInvitationsResponse
import com.zalvetec.referral.data.ReferralPendingInvitationsStepStatus
import com.zalvetec.referral.data.ReferralShareResponse
import com.zalvetec.referral.data.SentInvitationsResponse
import com.zalvetec.referral.data.SuccessfulInvitations
import com.zalvetec.referral.data.SuccessfulInvitationsResponse

/**
 * Object properties are initialized top to bottom on first access. The non-const vals the
 * responses read (infoBody, invitedMobileNumber, joinedMobileNumber) must stay declared above
 * them, or they would still be null while the responses are built.
 */
object ReferralMocks {
    const val title = "Get an extra 30 days"
    const val subtitle = "You\u2019ll get an extra 30 days of Cashback for each successful referral"
    const val image = "curveCash"
    const val infoTitle = "How it works?"
    val infoBody = listOf(
        "Share your referral link to a friend not yet on Curve",
        "They sign up through your link and makes a first purchase",
        "You get 30 days of 1% cashback when you spend with Curve"
    )
    const val infoCaption =
        "To get the reward, your friend needs to sign up through your referral link and make a purchase with their Curve card."
    const val referralLink = "Some link"
    const val referralTermsOfServiceLink = "Some other link"
    const val socialTitle = "Share Curve"
    const val socialBody = "Please join Curve using link"
    const val firstName = "Jane"
    const val lastName = "Doe"
    const val initials = "JD"
    const val remindTitle = "Remind Title"
    const val remindBody = "Remind Body"
    const val stepTitleCompleted = "Signup"
    const val stepTitlePending = "First Transaction"
    const val emptyStateTitle = "Empty State Title"
    const val emptyStateSubTitle = "Empty State SubTitle"
    /**
     * Written text, not built from daysPerReferral; changing one leaves the other as it is.
     */
    const val reward = "+30 days extended"
    const val maxProgressDays = 90
    const val daysRemaining = 20
    const val daysPerReferral = 30
    const val cashBackPercentage = 1.0
    /**
     * Separate literal, not formatted from cashBackPercentage, though "$cashBackPercentage%" would
     * also give "1.0%" for 1.0.
     */
    const val cashBackPercentageString = "1.0%"
    /**
     * These three counts are independent values; totalDaysEarned is not computed from the
     * successful count or daysPerReferral.
     */
    const val invitationPendingCount = 5
    const val invitationSuccessfulCount = 10
    const val invitationTotalDaysEarned = 100
    const val remainingInvites = 3
    const val pendingCaption = "Some caption for pending item"
    /**
     * Same text as pendingCaption, so a check on caption text alone cannot tell the two sections
     * apart.
     */
    const val successfulCaption = "Some caption for pending item"
    val imageEnum = CurveIllustrationEnum.CURVE_CASH
    /**
     * Empty, so every invited and joined number list, and the hashes in the invitations response,
     * are empty.
     */
    val invitedMobileNumber = emptyList<String>()
    val joinedMobileNumber = emptyList<String>()

    /**
     * The image comes from fromApiValue on the image string, not from imageEnum. The two match
     * only if that lookup returns CURVE_CASH for this string. The referralInvitations counts are
     * the literals 5 and 10, not invitationPendingCount and invitationSuccessfulCount. They equal
     * those constants today but won't follow if the constants change.
     */
    val REFERRAL_INCENTIVE_SUCCESS_RESPONSE =
        ReferralIncentivesResponse.Success(
            title = title,
            subtitle = subtitle,
            image = CurveIllustrationEnum.fromApiValue(image),
            info = ReferralInfoResponse(
                title = infoTitle,
                body = infoBody,
                caption = infoCaption
            ),
            referralLink = referralLink,
            referralTermsOfServiceLink = referralTermsOfServiceLink,
            socialShare = ReferralShareResponse(
                title = socialTitle,
                body = socialBody,
            ),
            referralType = ReferralType.CASHBACK_OFFER,
            cashBackOffer = CashBackOfferResponse(
                daysPerReferral = daysPerReferral,
                maxProgressDays = maxProgressDays,
                daysRemaining = daysRemaining,
                cashbackPercentage = cashBackPercentage,
                invitations = ReferralInvitationsResponse(
                    pendingCount = invitationPendingCount,
                    successfulCount = invitationSuccessfulCount,
                    totalDaysEarned = invitationTotalDaysEarned,
                )
            ),
            referralInvitations = ReferralInvitationResponse(
                pendingInvitationsCount = 5,
                successfulInvitationsCount = 10
            ),
            remainingInvites = remainingInvites,
            invitedMobileNumber = invitedMobileNumber,
            joinedMobileNumber = joinedMobileNumber
        )

    /**
     * Reuses the incentives title and subtitle. It holds one pending invitation with a COMPLETED
     * Signup step followed by a PENDING First Transaction step. It also holds one successful
     * invitation with the reward text, and a sent section with two identical PENDING steps and no
     * number hashes.
     */
    val REFERRAL_INVITATIONS_SUCCESS_RESPONSE =
        InvitationsResponse.Success(
            title = title,
            subtitle = subtitle,
            pendingInvitations = PendingInvitationsResponse(
                caption = pendingCaption,
                emptyState = InvitationsEmptyStateResponse(
                    title = emptyStateTitle,
                    subtitle = emptyStateSubTitle
                ),
                invitations = listOf(
                    PendingInvitations(
                        name = InvitationsNameResponse(
                            firstName = firstName,
                            lastName = lastName,
                            initials = initials,
                        ),
                        steps = listOf(
                            InvitationsStepsResponse(
                                title = stepTitleCompleted,
                                status = ReferralPendingInvitationsStepStatus.COMPLETED
                            ),
                            InvitationsStepsResponse(
                                title = stepTitlePending,
                                status = ReferralPendingInvitationsStepStatus.PENDING
                            ),
                        ),
                        remind = InvitationsRemindResponse(
                            title = remindTitle,
                            body = remindBody,
                        )
                    )
                )
            ),
            successfulInvitations = SuccessfulInvitationsResponse(
                caption = successfulCaption,
                emptyState = InvitationsEmptyStateResponse(
                    title = emptyStateTitle,
                    subtitle = emptyStateSubTitle
                ),
                invitations = listOf(
                    SuccessfulInvitations(
                        name = InvitationsNameResponse(
                            firstName = firstName,
                            lastName = lastName,
                            initials = initials,
                        ),
                        reward = reward
                    )
                ),
            ),
            sentInvitations = SentInvitationsResponse(
                steps = listOf(
                    InvitationsStepsResponse(
                        title = stepTitlePending,
                        status = ReferralPendingInvitationsStepStatus.PENDING
                    ),
                    InvitationsStepsResponse(
                        title = stepTitlePending,
                        status = ReferralPendingInvitationsStepStatus.PENDING
                    ),
                ),
                remindTitle = remindTitle,
                invitedMobileNumberHashes = invitedMobileNumber,
            )
        )
}
