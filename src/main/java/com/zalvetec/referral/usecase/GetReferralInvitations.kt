/*
 * Fetches referral invitations from the repository and converts the response into an
 * InvitationsResult.
 */
package com.zalvetec.referral.usecase

import com.zalvetec.referral.data.InvitationsResponse

class GetReferralInvitations (
    private val repository: ReferralInvitationsRepository
) {
    suspend operator fun invoke(): InvitationsResult {
        // Failures keep their own kinds here, unlike the incentives use case, which turns
        // FailedConnection into ServerError.
        return when (val invitationsResponse = repository.getReferralInvitations()) {
            is InvitationsResponse.Success -> invitationsResponse.map()
            InvitationsResponse.FailedConnection -> InvitationsResult.FailedConnection
            InvitationsResponse.NoInternet -> InvitationsResult.NoInternet
        }
    }
}
