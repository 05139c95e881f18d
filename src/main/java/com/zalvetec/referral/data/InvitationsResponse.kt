/*
 * Invitations outcome as a closed set: Success carries titles plus pending, successful and sent
 * groups; FailedConnection and NoInternet carry no data.
 */
package com.zalvetec.referral.data

sealed class InvitationsResponse {
    data class Success(
        val title: String,
        val subtitle: String,
        val pendingInvitations: PendingInvitationsResponse,
        val successfulInvitations: SuccessfulInvitationsResponse,
        val sentInvitations: SentInvitationsResponse
    ) : InvitationsResponse()

    object FailedConnection : InvitationsResponse()
    object NoInternet : InvitationsResponse()
}
