/*
 * Bundles one pending invitation's name, steps and reminder data together.
 */
package com.zalvetec.referral.data

public data class PendingInvitations(val name: InvitationsNameResponse, val steps: List<InvitationsStepsResponse>, val remind: InvitationsRemindResponse)
