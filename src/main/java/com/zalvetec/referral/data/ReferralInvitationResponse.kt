/*
 * Immutable pair of integer counts, one for pending invitations and one for successful ones.
 */
package com.zalvetec.referral.data

data class ReferralInvitationResponse(val pendingInvitationsCount: Int, val successfulInvitationsCount: Int)
