/*
 * The three invite states a contact can be in.
 */
package com.zalvetec.referral.ui.us.invites

sealed class InviteState {
    object NotInvited : InviteState()
    data class Invited(val phone: String) : InviteState()
    object Joined : InviteState()
}
