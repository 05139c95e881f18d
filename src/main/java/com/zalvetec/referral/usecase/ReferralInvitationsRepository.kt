/*
 * Declares a suspending call that yields the invitations response, so it must run inside a
 * coroutine.
 */
package com.zalvetec.referral.usecase

import com.zalvetec.referral.data.InvitationsResponse

interface ReferralInvitationsRepository {
    suspend fun getReferralInvitations(): InvitationsResponse
}
