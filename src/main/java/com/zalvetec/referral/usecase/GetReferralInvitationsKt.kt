/*
 * Converts a successful invitations response into the InvitationsResult model, copying every
 * field. The pending and successful invitation lists are mapped element by element into result
 * objects. Pending entries carry names, steps and reminders, and successful entries carry names
 * and rewards. Sent invitations keep their step list, remind title and number hashes.
 */
@file:JvmName("GetReferralInvitationsKt")

package com.zalvetec.referral.usecase

import com.zalvetec.referral.data.InvitationsResponse

/**
 * Called by GetReferralInvitations for the Success branch. It does no filtering, so list order and
 * size match the response, and an empty list yields an empty result list.
 */
internal fun InvitationsResponse.Success.map(): InvitationsResult {
    return InvitationsResult.Success(
        title = this.title,
        subtitle = this.subtitle,
        pendingInvitations = PendingInvitationsResult(
            caption = this.pendingInvitations.caption,
            emptyState = InvitationsEmptyStateResult(
                title = this.pendingInvitations.emptyState.title,
                subtitle = this.pendingInvitations.emptyState.subtitle
            ),
            invitations = this.pendingInvitations.invitations.map {
                // Each pending invitation keeps its steps in response order; for example, two
                // steps in gives two InvitationsStepsResult out.
                PendingInvitations(
                    name = InvitationsNameResult(
                        firstName = it.name.firstName,
                        lastName = it.name.lastName,
                        initials = it.name.initials
                    ),
                    steps = it.steps.map { step ->
                        InvitationsStepsResult(
                            title = step.title,
                            status = step.status
                        )
                    },
                    remind = InvitationsRemindResult(
                        title = it.remind.title,
                        body = it.remind.body
                    )
                )
            }
        ),
        successfulInvitations = SuccessfulInvitationsResult(
            caption = this.successfulInvitations.caption,
            emptyState = InvitationsEmptyStateResult(
                title = this.successfulInvitations.emptyState.title,
                subtitle = this.successfulInvitations.emptyState.subtitle
            ),
            invitations = this.successfulInvitations.invitations.map {
                // Successful invitations carry the reward as given, with no steps or reminder.
                SuccessfulInvitations(
                    name = InvitationsNameResult(
                        firstName = it.name.firstName,
                        lastName = it.name.lastName,
                        initials = it.name.initials
                    ),
                    reward = it.reward
                )
            }
        ),
        sentInvitations = SentInvitationsResult(
            steps = this.sentInvitations.steps.map {
                // Sent-invitation steps use InvitationsStepsResult, the same type used for pending
                // invitation steps.
                InvitationsStepsResult(
                    title = it.title,
                    status = it.status
                )
            },
            remindTitle = this.sentInvitations.remindTitle,
            invitedMobileNumberHashes = this.sentInvitations.invitedMobileNumberHashes
        )
    )
}
