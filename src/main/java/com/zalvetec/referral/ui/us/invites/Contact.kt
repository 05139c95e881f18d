/*
 * One address-book contact with all its phone numbers and its current invite status.
 */
package com.zalvetec.referral.ui.us.invites

data class Contact(
    val id: String,
    val name: String,
    val phones: List<String>,
    val inviteState: InviteState,
)
