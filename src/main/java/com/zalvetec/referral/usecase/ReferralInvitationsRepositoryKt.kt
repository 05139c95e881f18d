/*
 * Converts the generated Apollo InvitedFriends model into a domain InvitationsResponse.Success by
 * copying the pending, successful and sent sections field by field. Null list entries are dropped,
 * and step statuses are converted by enum constant name. A null input gives FailedConnection
 * instead of a success.
 */
package com.zalvetec.referral.usecase

import com.zalvetec.graphql.apolloGateway.ReferralInvitationsQuery
import com.zalvetec.referral.data.InvitationsEmptyStateResponse
import com.zalvetec.referral.data.InvitationsNameResponse
import com.zalvetec.referral.data.InvitationsRemindResponse
import com.zalvetec.referral.data.InvitationsResponse
import com.zalvetec.referral.data.InvitationsStepsResponse
import com.zalvetec.referral.data.PendingInvitations
import com.zalvetec.referral.data.PendingInvitationsResponse
import com.zalvetec.referral.data.ReferralPendingInvitationsStepStatus
import com.zalvetec.referral.data.SentInvitationsResponse
import com.zalvetec.referral.data.SuccessfulInvitations
import com.zalvetec.referral.data.SuccessfulInvitationsResponse

/**
 * Nullable receiver, so callers can chain it after safe calls such as customer?.invitedFriends
 * without checking for null first.
 */
internal fun ReferralInvitationsQuery.InvitedFriends?.map(): InvitationsResponse {
    // run exposes the receiver's properties unqualified; the trailing elvis only fires for a null
    // receiver, because the Success built inside is never null.
    return this?.run {
        // Each filterNotNull keeps order and drops nulls, so [a, null, b] becomes two entries.
        // Status uses valueOf on the raw server value: "PENDING" becomes PENDING, but a raw value
        // with no matching constant name throws IllegalArgumentException, and nothing in this
        // function catches it. The sent section reuses that step conversion but keeps only the
        // reminder title, not its body.
        InvitationsResponse.Success(
            title = title,
            subtitle = subtitle,
            pendingInvitations = PendingInvitationsResponse(
                caption = pendingInvitations.caption,
                emptyState = InvitationsEmptyStateResponse(
                    title = pendingInvitations.emptyState.title,
                    subtitle = pendingInvitations.emptyState.subtitle
                ),
                invitations = pendingInvitations.invitations.filterNotNull().map { invitation ->
                    PendingInvitations(
                        name = InvitationsNameResponse(
                            firstName = invitation.name.first,
                            lastName = invitation.name.last,
                            initials = invitation.name.initials
                        ),
                        steps = invitation.steps.filterNotNull().map { step ->
                            InvitationsStepsResponse(
                                title = step.title,
                                status = ReferralPendingInvitationsStepStatus.valueOf(step.status.rawValue)
                            )
                        },
                        remind = InvitationsRemindResponse(
                            title = invitation.remind.title,
                            body = invitation.remind.body
                        )
                    )
                }
            ),
            successfulInvitations = SuccessfulInvitationsResponse(
                caption = successfulInvitations.caption,
                emptyState = InvitationsEmptyStateResponse(
                    title = successfulInvitations.emptyState.title,
                    subtitle = successfulInvitations.emptyState.subtitle
                ),
                invitations = successfulInvitations.invitations.filterNotNull().map { invitation ->
                    SuccessfulInvitations(
                        name = InvitationsNameResponse(
                            firstName = invitation.name.first,
                            lastName = invitation.name.last,
                            initials = invitation.name.initials
                        ),
                        reward = invitation.reward
                    )
                }
            ),
            sentInvitations = SentInvitationsResponse(
                steps = sentInvitation.steps.filterNotNull().map { step ->
                    InvitationsStepsResponse(
                        title = step.title,
                        status = ReferralPendingInvitationsStepStatus.valueOf(step.status.rawValue)
                    )
                },
                remindTitle = sentInvitation.remind.title,
                invitedMobileNumberHashes = sentInvitation.invitedMobileNumberHashes
            )
        )
    } ?: InvitationsResponse.FailedConnection
}
