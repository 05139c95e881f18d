/*
 * Groups a list of step entries, a remind title and the strings in invitedMobileNumberHashes.
 */
package com.zalvetec.referral.data

data class SentInvitationsResponse(
    val steps: List<InvitationsStepsResponse>,
    val remindTitle: String,
    val invitedMobileNumberHashes: List<String>,
)
