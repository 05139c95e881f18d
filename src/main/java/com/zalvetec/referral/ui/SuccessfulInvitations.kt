/*
 * Holds a caption, an empty-state value and the successful invitation items.
 */
package com.zalvetec.referral.ui

data class SuccessfulInvitations(
    val caption: String,
    val emptyState: InvitationsEmptyState,
    val invitations: List<InvitationsViewItem.SuccessfulInvitationsItem>,
)
