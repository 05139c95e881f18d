/*
 * Groups one pending invitation's name, step list and reminder results into a single value.
 */
package com.zalvetec.referral.usecase

data class PendingInvitations(
    val name: InvitationsNameResult,
    val steps: List<InvitationsStepsResult>,
    val remind: InvitationsRemindResult
)
