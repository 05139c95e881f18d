/*
 * Pairs an InvitationsNameResponse with a reward kept as a plain string.
 */
package com.zalvetec.referral.data

data class SuccessfulInvitations(val name: InvitationsNameResponse, val reward: String)
