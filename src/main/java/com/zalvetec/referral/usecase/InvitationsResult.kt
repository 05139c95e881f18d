/*
 * Models an invitations outcome: Success, with a title, a subtitle and three invitation sections,
 * or one of two failure singletons.
 */
package com.zalvetec.referral.usecase

sealed class InvitationsResult {

    data class Success(
        val title: String,
        val subtitle: String,
        val pendingInvitations: PendingInvitationsResult,
        val successfulInvitations: SuccessfulInvitationsResult,
        val sentInvitations: SentInvitationsResult
    ) : InvitationsResult()

    object NoInternet : InvitationsResult()
    object FailedConnection : InvitationsResult()

}
