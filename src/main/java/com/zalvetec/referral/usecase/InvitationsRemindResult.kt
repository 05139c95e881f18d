/*
 * Pairs a title string with a body string in one immutable value.
 */
package com.zalvetec.referral.usecase

data class InvitationsRemindResult(
    val title: String,
    val body: String
)
