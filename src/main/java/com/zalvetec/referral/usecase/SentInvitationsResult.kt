/*
 * Groups step results, a reminder title and invited mobile number hashes.
 */
package com.zalvetec.referral.usecase

data class SentInvitationsResult(
    val steps: List<InvitationsStepsResult>,
    val remindTitle: String,
    val invitedMobileNumberHashes: List<String>,
)
