/*
 * Pairs a pending-invitation step title with its step status value.
 */
package com.zalvetec.referral.data

data class InvitationsStepsResponse(val title: String, val status: ReferralPendingInvitationsStepStatus)
