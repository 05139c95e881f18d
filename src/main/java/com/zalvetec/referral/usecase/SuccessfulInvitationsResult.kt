/*
 * Bundles a caption, an empty-state result and the list of successful invitations into one value.
 */
package com.zalvetec.referral.usecase

data class SuccessfulInvitationsResult(
    val caption: String,
    val emptyState: InvitationsEmptyStateResult,
    val invitations: List<SuccessfulInvitations>,
)
