/*
 * Title and subtitle text; PendingInvitations holds one as its empty state.
 */
package com.zalvetec.referral.ui

data class InvitationsEmptyState(
    val title: String,
    val subtitle: String,
)
