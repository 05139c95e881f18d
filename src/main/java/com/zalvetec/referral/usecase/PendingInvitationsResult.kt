/*
 * Bundles a caption, an empty-state result and the pending invitations list into one value.
 */
package com.zalvetec.referral.usecase

data class PendingInvitationsResult(
    val caption : String,
    val emptyState : InvitationsEmptyStateResult,
    val invitations : List<PendingInvitations>
)
