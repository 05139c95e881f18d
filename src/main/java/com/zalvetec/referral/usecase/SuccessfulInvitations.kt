/*
 * Shares its simple name with com.zalvetec.referral.data.SuccessfulInvitations; imports decide
 * which one is used.
 */
package com.zalvetec.referral.usecase

data class SuccessfulInvitations(
    val name: InvitationsNameResult,
    val reward: String,
)
