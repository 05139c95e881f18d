/*
 * Holds a caption, empty-state content and the pending invitations list.
 */
package com.zalvetec.referral.data

public data class PendingInvitationsResponse(val caption: String, val emptyState: InvitationsEmptyStateResponse, val invitations : List<PendingInvitations>)
