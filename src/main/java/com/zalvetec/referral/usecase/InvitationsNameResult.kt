/*
 * Carries a first name, a last name and an initials string together as one immutable value.
 */
package com.zalvetec.referral.usecase

data class InvitationsNameResult(
    val firstName: String,
    val lastName: String,
    val initials: String
)
