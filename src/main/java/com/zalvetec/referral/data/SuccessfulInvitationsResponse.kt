/*
 * Bundles a caption, an empty-state value and a list of SuccessfulInvitations entries.
 */
package com.zalvetec.referral.data

data class SuccessfulInvitationsResponse(
    val caption: String,
    val emptyState: InvitationsEmptyStateResponse,
    val invitations: List<SuccessfulInvitations>,
)
