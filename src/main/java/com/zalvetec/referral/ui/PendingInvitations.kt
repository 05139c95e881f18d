/*
 * Groups a caption, empty-state text and pending invitation rows.
 */
package com.zalvetec.referral.ui

data class PendingInvitations(
    val caption: String,
    val emptyState: InvitationsEmptyState,
    val invitations: List<InvitationsViewItem.PendingInvitationsItem>
)
