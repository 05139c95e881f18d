/*
 * Holds a first name, last name and separately supplied initials.
 */
package com.zalvetec.referral.data

data class InvitationsNameResponse(val firstName: String, val lastName: String, val initials: String)
