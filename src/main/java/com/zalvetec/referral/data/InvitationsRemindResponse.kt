/*
 * Holds a reminder's title and body text as plain strings.
 */
package com.zalvetec.referral.data

data class InvitationsRemindResponse(val title: String, val body: String)
