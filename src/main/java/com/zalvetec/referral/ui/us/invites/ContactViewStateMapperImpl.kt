/*
 * Builds screen state from a Contact. map produces the invite-list row, and mapPendingInvite
 * produces the pending detail for invited contacts only. Both use getInitials for the avatar text.
 */
package com.zalvetec.referral.ui.us.invites

import com.zalvetec.referral.R
import com.zalvetec.referral.ui.us.details.UsInvitationDetailsContract
import com.zalvetec.referral.usecase.InvitationsStepsResult

class ContactViewStateMapperImpl : ContactViewStateMapper {
    override fun map(contact: Contact): UsContactInvitesContract.ViewState.ContactInvite? {
        // A contact with no numbers gets no row, so the subtitle code below always has at least
        // one phone.
        if (contact.phones.isEmpty()) return null

        // The button label comes from the invite state. Only NotInvited leaves the button enabled
        // and without the done icon.
        return UsContactInvitesContract.ViewState.ContactInvite(
            id = contact.id,
            initials = getInitials(contact.name),
            name = contact.name,
            subtitle = getAsViewState(contact.phones),
            buttonText = when (contact.inviteState) {
                is InviteState.NotInvited -> R.string.us_contact_item_button_invite
                is InviteState.Invited -> R.string.us_contact_item_button_invited
                is InviteState.Joined -> R.string.us_contact_item_button_joined
            },
            buttonEnabled = contact.inviteState is InviteState.NotInvited,
            buttonDrawable = when (contact.inviteState) {
                is InviteState.NotInvited -> null
                is InviteState.Invited,
                InviteState.Joined -> R.drawable.ic_round_done_24
            }
        )
    }

    override fun mapPendingInvite(
        contact: Contact,
        remindTitle: String,
        steps: List<InvitationsStepsResult>
    ): UsInvitationDetailsContract.ViewState.Invite.Pending? {
        // Only Invited carries the number the invite went to, which the reminder needs. Every
        // other state returns null.
        val invitedState = contact.inviteState as? InviteState.Invited ?: return null
        return UsInvitationDetailsContract.ViewState.Invite.Pending(
            initials = getInitials(contact.name),
            name = contact.name,
            reminder = UsInvitationDetailsContract.ViewState.Invite.Pending.Reminder.Phone(
                title = remindTitle,
                phone = invitedState.phone
            ),
            steps = steps
        )
    }

    /**
     * The subtitle depends on the phone count. With more than one number, it shows a count string,
     * such as 3 for three numbers. With one number, it shows that number.
     */
    private fun getAsViewState(phones: List<String>): UsContactInvitesContract.ViewState.Subtitle =
        if (phones.size > 1) {
            UsContactInvitesContract.ViewState.Subtitle.Phones(
                text = R.string.us_contact_item_multiple_phones,
                count = phones.size
            )
        } else {
            // getOrElse only protects against an empty list, which map already excludes.
            UsContactInvitesContract.ViewState.Subtitle.Phone(
                text = phones.getOrElse(0) { ""}
            )
        }

    // First letter of the first and of the last word of the name.
    private fun getInitials(fullName: String): String {
        // Repeated spaces yield empty parts; firstOrNull turns these into null, and mapNotNull
        // drops them.
        val parts = fullName.split(" ")
        val initialsList: List<Char> = parts.mapNotNull { it.firstOrNull() }
        // Picks the first and last initials. For example, "Mary Ann Smith" gives M, A, S, and
        // indices 0 and 2 give "MS". An empty name gives an empty list and so "".
        return (initialsList.takeIf { it.isNotEmpty() }
            ?.slice(listOf(0, initialsList.lastIndex))
            ?: emptyList())
            .joinToString(separator = "")
    }
}
