/*
 * Holds the title and subtitle for an empty invitations list.
 */
package com.zalvetec.referral.usecase

data class InvitationsEmptyStateResult(
    val title: String,
    val subtitle: String,
)
