/*
 * Pairs a step title with its ReferralPendingInvitationsStepStatus in one immutable value.
 */
package com.zalvetec.referral.usecase

import com.zalvetec.referral.data.ReferralPendingInvitationsStepStatus

data class InvitationsStepsResult(
    val title: String,
    val status: ReferralPendingInvitationsStepStatus
)
