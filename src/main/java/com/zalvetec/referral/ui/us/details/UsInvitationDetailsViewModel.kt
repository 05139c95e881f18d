/*
 * Drives the past-invitations screen: on creation it tracks a screen event and loads referral
 * invitations, moving the state from Loading to either an Error state or a Success state. Success
 * merges server-side pending invitations with device contacts matched against the invited phone
 * hashes, sorts them by name, and keeps successful invitations in a separate list. View intents
 * navigate up, retry the load, or send a reminder. A reminder either shares generic text or
 * requests an SMS message for an encoded phone number. One-off effects such as progress, errors
 * and navigation go out as events rather than as state.
 */
package com.zalvetec.referral.ui.us.details

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.referral.ReferralEvents
import com.zalvetec.referral.R
import com.zalvetec.referral.ui.us.MobilePhoneHashMapper
import com.zalvetec.referral.ui.us.UsReferralStateHolder
import com.zalvetec.referral.ui.us.details.UsInvitationDetailsContract.Event
import com.zalvetec.referral.ui.us.details.UsInvitationDetailsContract.ViewIntent
import com.zalvetec.referral.ui.us.details.UsInvitationDetailsContract.ViewState
import com.zalvetec.referral.ui.us.invites.ContactViewStateMapper
import com.zalvetec.referral.ui.us.invites.GetContacts
import com.zalvetec.referral.usecase.GetReferralInvitations
import com.zalvetec.referral.usecase.InvitationsResult
import com.zalvetec.referral.usecase.InvitedMobilePhones
import com.zalvetec.referral.usecase.JoinedMobilePhones
import com.zalvetec.referral.usecase.PendingInvitations
import com.zalvetec.referral.usecase.SuccessfulInvitations

class UsInvitationDetailsViewModel(
    private val getContacts: GetContacts,
    private val usReferralStateHolder: UsReferralStateHolder,
    private val getReferralInvitations: GetReferralInvitations,
    private val contactViewStateMapper: ContactViewStateMapper,
    private val phoneHashMapper: MobilePhoneHashMapper,
    private val tracker: TrackCurveEventUseCase
) : AndroidDataFlow(ViewState.Loading),
    UsInvitationDetailsContract.ViewModel {

    init {
        // Runs once per view model instance, so the screen event is tracked once, before the first
        // load starts.
        action {
            tracker(ReferralEvents.pastInvitationsScreen)
            getInvitations()
        }
    }

    private fun getInvitations() {
        action {

            // Loading is set again on every call, so a retry replaces a previous Error state with
            // the loading state while the request runs.
            setState(ViewState.Loading)

            val result = getReferralInvitations()

            when (result) {
                InvitationsResult.NoInternet,
                InvitationsResult.FailedConnection -> setErrorState(result)
                is InvitationsResult.Success -> setInvitationState(result)
            }
        }
    }

    /**
     * The display name is first and last name joined by one space, so "Ana" and "Lee" give "Ana
     * Lee". Server pending invitations always get a Generic reminder built from their remind title
     * and body.
     */
    private fun mapPendingInvites(invites: List<PendingInvitations>) = invites.map { invitation ->
        ViewState.Invite.Pending(
            initials = invitation.name.initials,
            name = "${invitation.name.firstName} ${invitation.name.lastName}",
            reminder = ViewState.Invite.Pending.Reminder.Generic(
                title = invitation.remind.title,
                body = invitation.remind.body
            ),
            steps = invitation.steps
        )
    }

    private fun mapSuccessfulInvites(invites: List<SuccessfulInvitations>) = invites.map { invitation ->
        ViewState.Invite.Successful(
            initials = invitation.name.initials,
            name = "${invitation.name.firstName} ${invitation.name.lastName}",
            reward = invitation.reward
        )
    }

    /**
     * The remind button is tracked before dispatch, for both Generic and Phone reminders.
     */
    private suspend fun remindContact(reminder: ViewState.Invite.Pending.Reminder) {

        tracker(ReferralEvents.pastInvitationsRemindButton)

        when (reminder) {
            is ViewState.Invite.Pending.Reminder.Generic -> sendEvent(
                Event.ShareCurve(
                    title = reminder.title,
                    body = reminder.body
                )
            )
            is ViewState.Invite.Pending.Reminder.Phone -> sendSMS(reminder.phone)
        }
    }

    private suspend fun sendSMS(phone: String) {
        sendEvent(Event.ShowProgress(true))
        // NoInternet and ServerError both map to the same error message, and only Success carries
        // the SMS text in result.data.
        val event = when (val result = usReferralStateHolder.inviteFriend(phoneHashMapper.encode(phone), true)) {
            is UsReferralStateHolder.Result.NoInternet,
            is UsReferralStateHolder.Result.ServerError -> Event.ShowError(R.string.us_contact_invite_error)
            is UsReferralStateHolder.Result.Success -> Event.OpenSMS(phone = phone, message = result.data)
        }
        // Progress is hidden before the outcome event is sent, so the indicator is closed whether
        // an error or the SMS screen follows.
        sendEvent(Event.ShowProgress(false))
        sendEvent(event)
    }

    private suspend fun setErrorState(result: InvitationsResult) {
        // Only FailedConnection and NoInternet produce an Error state; any other result gives
        // null, and the let then leaves the current state unchanged.
        when {
            result == InvitationsResult.FailedConnection -> ViewState.Error(
                title = R.string.generic_error_title,
                description = R.string.generic_error_v3
            )
            result == InvitationsResult.NoInternet -> ViewState.Error(
                title = R.string.no_internet,
                description = R.string.no_internet_body
            )
            else -> null
        }?.let { setState(it) }
    }

    private suspend fun setInvitationState(success: InvitationsResult.Success) {
        val sentInvitations = success.sentInvitations

        // Device contacts are filtered using the hashes already invited, with an empty joined
        // list, so no contact is excluded as joined here.
        val allSystemContacts =
            getContacts(
                alreadyInvited = InvitedMobilePhones(sentInvitations.invitedMobileNumberHashes),
                alreadyJoined = JoinedMobilePhones(emptyList())
            )

        // mapNotNull drops every contact for which the mapper returns null, so only mapped
        // contacts join the pending list.
        val mappedPendingContacts = allSystemContacts.mapNotNull { contact ->
            contactViewStateMapper.mapPendingInvite(
                contact = contact,
                remindTitle = sentInvitations.remindTitle,
                steps = sentInvitations.steps
            )
        }

        val pendingInvites = mapPendingInvites(success.pendingInvitations.invitations)
        val successfulInvites = mapSuccessfulInvites(success.successfulInvitations.invitations)
        // The merged list is sorted by the full name string, so "Ana Lee" comes before "Ben Ode"
        // whichever source each came from; successful invites keep their server order.
        val sortedPendingInvites = (pendingInvites + mappedPendingContacts).sortedBy { it.name }

        setState(
            ViewState.Success(
                pendingInvites = sortedPendingInvites,
                successfulInvites = successfulInvites
            )
        )
    }

    /**
     * Each intent runs in its own action, and a retry reruns the whole load, including the Loading
     * state.
     */
    override fun onViewIntent(intent: ViewIntent) {
        action {
            when(intent) {
                is ViewIntent.OnUpButtonClick -> sendEvent(Event.NavigateUp)
                ViewIntent.OnRetryClick -> getInvitations()
                is ViewIntent.OnContactRemindClick -> remindContact(intent.reminder)
            }
        }
    }
}
