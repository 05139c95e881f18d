/*
 * Turns a Contact into either a row for the contact invite list or a pending-invite detail; either
 * result can be null when the contact does not fit.
 */
package com.zalvetec.referral.ui.us.invites

import com.zalvetec.referral.ui.us.details.UsInvitationDetailsContract
import com.zalvetec.referral.usecase.InvitationsStepsResult

interface ContactViewStateMapper {
    fun map(contact: Contact): UsContactInvitesContract.ViewState.ContactInvite?
    fun mapPendingInvite(
        contact: Contact,
        remindTitle: String,
        steps: List<InvitationsStepsResult>
    ): UsInvitationDetailsContract.ViewState.Invite.Pending?
}
